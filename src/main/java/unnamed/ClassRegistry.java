/*
 * Checks whether a class is supported and creates a ParsedString for a given class.
 */
package unnamed;

public interface ClassRegistry {
    
    boolean supports(Class paramClass);
    
    ParsedString create(Class paramClass);
}

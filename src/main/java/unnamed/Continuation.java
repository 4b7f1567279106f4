/*
 * Gives a Converter context and accepts an object to resume with.
 */
package unnamed;

public interface Continuation {
    Converter getContext();
    
    void resumeWith(Object paramObject);
}

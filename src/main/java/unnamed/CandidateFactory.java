/*
 * Contract for factories that first test a model, then build a Candidate from it.
 */
package unnamed;

public interface CandidateFactory {
    boolean accepts(Object model);

    Candidate create(Object model, int first, int second, Options2 options);
}

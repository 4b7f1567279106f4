/*
 * One step of a TaskChain: executing it resumes the chain's request at the next index.
 */
package unnamed;

public final class SequenceTask implements Operation {
    public final int index;
    public final TaskChain owner;
    public final ChainRequest request;

    public SequenceTask(TaskChain chain, ChainRequest chainRequest, int i) {
        this.owner = chain;
        this.request = chainRequest;
        this.index = i;
    }

    @Override // unnamed.Operation
    public final Object execute() {
        // Passes index + 1 so the executor continues after this task instead of rerunning it;
        // returns null.
        this.owner.executor.runFrom(this.request, this.index + 1, false);
        return null;
    }
}

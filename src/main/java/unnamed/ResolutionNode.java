/*
 * Holds an integer value in a resolution graph that is set at most once until reset. resolve
 * stores the value and calls update on each dependency. update waits until all references are
 * resolved, then either hands off to the owner when delegate is set, or resolves to the single
 * non-ChainNode reference's value plus offset.
 */
package unnamed;

import java.util.ArrayList;

public class ResolutionNode implements DependencyListener {
    public final AbstractConstraintWidget owner;
    public AbstractConstraintWidget listener = null;

    public boolean delegate = false;
    public boolean updated = false;

    public int type = 1;
    public int multiplier = 1;
    public int offset;
    public int value;

    public ChainNode referenceNode = null;
    public boolean resolved = false;

    public final ArrayList dependencies = new ArrayList();
    public final ArrayList references = new ArrayList();

    public ResolutionNode(AbstractConstraintWidget h) {
        this.owner = h;
    }

    /**
     * Later calls are ignored until reset, so the first value sticks and dependents are notified
     * only once.
     */
    public void resolve(int val) {
        if (!this.resolved) {
            this.resolved = true;
            this.value = val;

            for (Object obj : this.dependencies) {
                DependencyListener dep = (DependencyListener) obj;
                dep.update(dep);
            }
        }
    }

    public final void reset() {
        this.references.clear();
        this.dependencies.clear();
        this.resolved = false;
        this.value = 0;
        this.updated = false;
        this.delegate = false;
    }

    /**
     * The listener is notified after all references resolve and again at the end. The second
     * notice is skipped when delegate hands off to the owner or when an unresolved referenceNode
     * causes an early return.
     */
    @Override
    public final void update(DependencyListener dl) {
        int unresolvedCount = 0;
        ResolutionNode nonChainRef = null;

        for (Object obj : this.references) {
            ResolutionNode dep = (ResolutionNode) obj;

            if (!dep.resolved) {
                return;
            }

            if (!(dep instanceof ChainNode)) {
                unresolvedCount++;
                nonChainRef = dep;
            }
        }

        this.updated = true;
        if (this.listener != null) {
            this.listener.update(this);
        }

        if (this.delegate) {
            this.owner.update(this);
            return;
        }

        if (nonChainRef != null && unresolvedCount == 1 && nonChainRef.resolved) {
            if (this.referenceNode != null) {
                if (!this.referenceNode.resolved) {
                    return;
                }
                // Example: a referenceNode value of 8 with multiplier 2 sets offset to 16, so a
                // non-chain reference at 100 resolves this node to 116.
                this.offset = this.referenceNode.value * this.multiplier;
            }

            this.resolve(nonChainRef.value + this.offset);
        }

        if (this.listener != null) {
            this.listener.update(this);
        }
    }

    /**
     * A dependency added after resolution is updated at once, because resolve's notification has
     * already passed.
     */
    public final void addDependency(AbstractConstraintWidget h) {
        this.dependencies.add(h);
        if (this.resolved) {
            h.update(h);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(owner.info.z).append(":");
        sb.append(TypeNames.typeName(this.type)).append("(");

        if (this.resolved) {
            sb.append(this.value);
        } else {
            sb.append("unresolved");
        }

        sb.append(") <t=").append(this.references.size());
        sb.append(":d=").append(this.dependencies.size()).append(">");

        return sb.toString();
    }
}

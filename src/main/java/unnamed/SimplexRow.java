/*
 * One row of a linear constraint tableau, read as pivot = constant + sum of coefficient times
 * variable, which is how toString prints it. setupRowSign, setupRowNeg and addSlackError fill the
 * coefficients, and pivotOn sets the pivot. updateRowFrom rewrites the row when a variable has a
 * known value, and updateFromRow rewrites it when another row's pivot is substituted. When an
 * update leaves no variables, the row sets solved and raises rowsChanged on the ConstraintSystem.
 * getLeavingVariable and pickPivot choose the most negative eligible variable for the next pivot.
 */
package unnamed;

import java.util.ArrayList;

public class SimplexRow {
    /**
     * Set to true when an update leaves the row with no variables.
     */
    public boolean solved;
    /**
     * Coefficient store for this row, created with a back reference to the row and the given pool.
     */
    public final RowVariables tableau;
    /**
     * Variable this row is solved for; null until pivotOn assigns one.
     */
    public SortableNode pivot = null;
    /**
     * Constant term on the right-hand side of pivot = constant + terms.
     */
    public float constant = 0.0f;
    public final ArrayList variables = new ArrayList();

    public SimplexRow(ObjectPool3 pool) {
        this.solved = false;
        this.tableau = new RowVariables(this, pool);
    }

    /**
     * Folds a variable with a known value into the constant. With constant 2, coefficient 3 and
     * progress 4, the constant becomes 14 and the variable leaves the row; inactive variables are
     * ignored.
     */
    public final void updateRowFrom(ConstraintSystem system, SortableNode variable, boolean updateReferences) {
        if (!variable.active) {
            return;
        }
        float factor = this.tableau.get(variable);
        this.constant = (variable.progress * factor) + this.constant;
        this.tableau.remove(variable, updateReferences);
        // Listener unlinking happens only when updateReferences is true, matching the remove call
        // above.
        if (updateReferences) {
            variable.removeListener(this);
        }
        // Here the row counts as solved once its variables are gone, whether or not a pivot is
        // set.
        if (this.tableau.getCurrentSize() == 0) {
            this.solved = true;
            system.rowsChanged = true;
        }
    }

    /**
     * True only with no pivot, a zero constant and no variables.
     */
    public boolean isEmpty() {
        return this.pivot == null && this.constant == 0.0f && this.tableau.getCurrentSize() == 0;
    }

    // Picks the eligible variable with the most negative coefficient.
    public final SortableNode getLeavingVariable(boolean[] excluded, SortableNode skipped) {
        int state;
        int count = this.tableau.getCurrentSize();
        SortableNode candidate = null;
        float minValue = 0.0f;
        for (int i = 0; i < count; i++) {
            float value = this.tableau.getVariableValue(i);
            if (value < 0.0f) {
                SortableNode variable = this.tableau.getVariable(i);
                // Eligible means a negative coefficient, not flagged in excluded at the variable's
                // order, not the skipped variable, and state 3 or 4; ties keep the first found.
                // With -1 (state 3), -2.5 (state 2) and -0.5 (state 4), the -1 variable wins; null
                // when none qualifies.
                if ((excluded == null || !excluded[variable.order]) && variable != skipped && (((state = variable.state) == 3 || state == 4) && value < minValue)) {
                    candidate = variable;
                    minValue = value;
                }
            }
        }
        return candidate;
    }

    /**
     * Sets the constant to the absolute value of lowerBound, leaving it untouched for 0. It writes
     * current -1, positive +1 and negative +1, all flipped for a negative bound: lowerBound -5
     * gives constant 5 with +1, -1, -1.
     */
    public final void setupRowSign(SortableNode current, SortableNode positive, SortableNode negative, int lowerBound) {
        boolean inverted = false;
        if (lowerBound != 0) {
            if (lowerBound < 0) {
                lowerBound *= -1;
                inverted = true;
            }
            this.constant = lowerBound;
        }
        if (!inverted) {
            this.tableau.put(current, -1.0f);
            this.tableau.put(positive, 1.0f);
            this.tableau.put(negative, 1.0f);
            return;
        }
        this.tableau.put(current, 1.0f);
        this.tableau.put(positive, -1.0f);
        this.tableau.put(negative, -1.0f);
    }

    /**
     * Same as setupRowSign except that negative shares current's sign: -1, +1, -1 normally, and
     * +1, -1, +1 for a negative lowerBound.
     */
    public final void setupRowNeg(SortableNode current, SortableNode positive, SortableNode negative, int lowerBound) {
        boolean inverted = false;
        if (lowerBound != 0) {
            if (lowerBound < 0) {
                lowerBound *= -1;
                inverted = true;
            }
            this.constant = lowerBound;
        }
        if (!inverted) {
            this.tableau.put(current, -1.0f);
            this.tableau.put(positive, 1.0f);
            this.tableau.put(negative, -1.0f);
            return;
        }
        this.tableau.put(current, 1.0f);
        this.tableau.put(positive, -1.0f);
        this.tableau.put(negative, 1.0f);
    }

    public SortableNode pickPivot(boolean[] excluded) {
        // No variable is skipped here, so only excluded, state and sign limit the choice.
        return getLeavingVariable(excluded, null);
    }

    /**
     * Substitutes the other row's definition of its pivot. If this row holds 2·p and the other
     * reads p = 3 + x - y, p is removed, this row gains 2x - 2y, and its constant grows by 6.
     */
    public void updateFromRow(ConstraintSystem system, SimplexRow simplexRow, boolean updateReferences) {
        float factor = this.tableau.get(simplexRow.pivot);
        this.tableau.remove(simplexRow.pivot, updateReferences);
        int count = simplexRow.tableau.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SortableNode variable = simplexRow.tableau.getVariable(i);
            // Each term is scaled by the coefficient p had in this row before it was removed.
            this.tableau.add(variable, simplexRow.tableau.get(variable) * factor, updateReferences);
        }
        this.constant = (simplexRow.constant * factor) + this.constant;
        if (updateReferences) {
            simplexRow.pivot.removeListener(this);
        }
        // Unlike updateRowFrom, the row counts as solved only if it already has its own pivot.
        if (this.pivot != null && this.tableau.getCurrentSize() == 0) {
            this.solved = true;
            system.rowsChanged = true;
        }
    }

    public final void pivotOn(SortableNode node) {
        SortableNode previous = this.pivot;
        // A previous pivot moves back into the variables with coefficient -1, turning pivot = ...
        // into 0 = ... - pivot, and its index is reset to -1.
        if (previous != null) {
            this.tableau.put(previous, -1.0f);
            this.pivot.index = -1;
            this.pivot = null;
        }
        // Solving for node divides everything by minus its coefficient: with coefficient 2 and
        // constant 6, the divisor is -2 and the constant becomes -3.
        float divisor = this.tableau.remove(node, true) * -1.0f;
        this.pivot = node;
        // A divisor of exactly 1 needs no scaling, so the method returns early.
        if (divisor == 1.0f) {
            return;
        }
        this.constant /= divisor;
        RowVariables rowVariables = this.tableau;
        int index = rowVariables.head;
        int i = 0;
        // Walks the coefficient linked list from head through next, stopping at -1 or after count
        // entries, and divides each stored value in place.
        while (index != -1 && i < rowVariables.count) {
            float[] entries = rowVariables.values;
            entries[index] = entries[index] / divisor;
            index = rowVariables.next[index];
            i++;
        }
    }

    /**
     * Requests two error variables from the system at the given strength and gives one +1 and the
     * other -1.
     */
    public void addSlackError(ConstraintSystem system, int strength) {
        this.tableau.put(system.createErrorVariable(strength), 1.0f);
        this.tableau.put(system.createErrorVariable(strength), -1.0f);
    }

    @Override
    public String toString() {
        // A missing pivot prints as "0". With pivot x, a zero constant, a at -1 and b at 2, the
        // text is "x = - a + 2.0 b". Unit coefficients omit the number, and a row with no terms
        // ends in "0.0".
        String str = (this.pivot == null ? "0" : "" + this.pivot) + " = ";
        int i = 0;
        boolean hasTerm = false;
        if (this.constant != 0.0f) {
            str = str + this.constant;
            hasTerm = true;
        }
        int count = this.tableau.getCurrentSize();
        while (i < count) {
            SortableNode variable = this.tableau.getVariable(i);
            if (variable != null) {
                float value = this.tableau.getVariableValue(i);
                if (value != 0.0f) {
                    String name = variable.toString();
                    // The first term gets a bare "- " for a negative value; later terms get " + "
                    // or " - ", and the absolute value is printed.
                    if (!hasTerm) {
                        if (value < 0.0f) {
                            str = str + "- ";
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        str = str + " + ";
                    } else {
                        str = str + " - ";
                        value *= -1.0f;
                    }
                    if (value == 1.0f) {
                        str = str + name;
                    } else {
                        str = str + value + " " + name;
                    }
                    hasTerm = true;
                }
            }
            i++;
        }
        if (!hasTerm) {
            str = str + "0.0";
        }
        return str;
    }
}

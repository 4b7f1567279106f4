/*
 * Base for one orientation's layout run of a constraint widget. Each run owns three dependency
 * nodes: start, end, and leftAnchor, which holds the run's resolved size. The static helpers map
 * an anchor's target to the matching node on the target widget's runs. connect and
 * connectWithAnchor link two nodes in both directions through references and dependencies.
 * resolveConnection runs once both targets are resolved: it may settle a match-constraint size,
 * then places start and end using the widget's bias.
 */
package unnamed;

public abstract class AbstractConstraintWidget implements DependencyListener {
   /**
    * Dimension behaviour of this run; resolveConnection computes a size itself only when it is
    * MATCH_CONSTRAINT, and the vertical run uses this same field.
    */
   public DimensionBehaviour horizontalBehavior;
   public final ChainNode leftAnchor;
   public int horizontalAnchorOffset;
   public boolean locked;
   /**
    * Chooses how resolveConnection derives a match-constraint size: 0 from the available distance,
    * 1 from the measured value capped by it, 2 from the previous chain widget, 3 from the
    * dimension ratio.
    */
   public int matchConstraintMode;
   public final DependencyNode start;
   public final DependencyNode end;
   public int priority;
   public ConstraintWidgetContainer parent;
   public ConstraintWidget widget;

   /**
    * Every run gets its own new start, end and leftAnchor nodes owned by this run, and starts
    * unlocked with priority 1.
    */
   public AbstractConstraintWidget(ConstraintWidget widget) {
      ChainNode anchor = new ChainNode(this);
      this.leftAnchor = anchor;
      this.horizontalAnchorOffset = 0;
      this.locked = false;
      DependencyNode startNode = new DependencyNode(this);
      this.start = startNode;
      DependencyNode endNode = new DependencyNode(this);
      this.end = endNode;
      this.priority = 1;
      this.widget = widget;
   }

   /**
    * Picks the node by the target type's ordinal: 1 and 3 give horizontal start and end, 2 and 4
    * vertical start and end, 5 the vertical baseline; an unattached anchor or another ordinal
    * gives null.
    */
   public static DependencyNode getTarget(ConstraintAnchor anchor) {
      ConstraintAnchor target = anchor.target;
      if (target != null) {
         ConstraintWidget owner = target.owner;
         switch (FieldDescriptors.typeOrdinal(target.type)) {
            case 1:
               return owner.horizontal.start;
            case 2:
               return owner.vertical.start;
            case 3:
               return owner.horizontal.end;
            case 4:
               return owner.vertical.end;
            case 5:
               return owner.vertical.baseline;
            default:
               return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Here orientation picks the run (0 horizontal, else vertical), so ordinals 1 and 2 both map to
    * its start and 3 and 4 to its end; ordinal 5 gives null.
    */
   public static DependencyNode getTargetAnchor(ConstraintAnchor anchor, int orientation) {
      ConstraintAnchor target = anchor.target;
      if (target != null) {
         ConstraintWidget owner = target.owner;
         AbstractConstraintWidget run;
         if (orientation == 0) {
            run = owner.horizontal;
         } else {
            run = owner.vertical;
         }

         switch (FieldDescriptors.typeOrdinal(target.type)) {
            case 1:
            case 2:
               return run.start;
            case 3:
            case 4:
               return run.end;
            default:
               return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Node gains target as a reference with this offset, replacing any earlier offset, and target
    * gains node as a dependency.
    */
   public static void connect(DependencyNode node, DependencyNode target, int offset) {
      node.references.add(target);
      node.offset = offset;
      target.dependencies.add(node);
   }

   public abstract void reset();

   /**
    * An unresolved size reads as 0, the same as a resolved size of zero.
    */
   public long getResolvedLeft() {
      DependencyNode anchor = this.leftAnchor;
      long resolvedValue;
      if (anchor.resolved) {
         resolvedValue = (long)anchor.value;
      } else {
         resolvedValue = 0L;
      }

      return resolvedValue;
   }

   public abstract boolean isResolved();

   public abstract void apply();

   /**
    * Nothing happens until both targets are resolved. Example: targets 0 and 200 with margins 10
    * give startPos 10, endPos 190 and distance 180.
    */
   public final void resolveConnection(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
      DependencyNode startTarget = getTarget(startAnchor);
      DependencyNode endTarget = getTarget(endAnchor);
      if (startTarget.resolved && endTarget.resolved) {
         int startPos = startTarget.value + startAnchor.getMargin();
         int endPos = endTarget.value - endAnchor.getMargin();
         int distance = endPos - startPos;
         ChainNode dimension = this.leftAnchor;
         if (!dimension.resolved && this.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
            int mode = this.matchConstraintMode;
            if (mode != 0) {
               if (mode != 1) {
                  if (mode != 2) {
                     if (mode == 3) {
                        ConstraintWidget owner = this.widget;
                        AbstractConstraintWidget horizontalRun = owner.horizontal;
                        DimensionBehaviour horizontalDimension = horizontalRun.horizontalBehavior;
                        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
                        // Skipped when both runs of the widget are mode-3 match constraints;
                        // otherwise the size waits for the other run's size.
                        if (horizontalDimension != matchConstraint
                           || horizontalRun.matchConstraintMode != 3
                           || owner.vertical.horizontalBehavior != matchConstraint
                           || owner.vertical.matchConstraintMode != 3) {
                           AbstractConstraintWidget otherRun;
                           if (orientation == 0) {
                              otherRun = owner.vertical;
                           } else {
                              otherRun = horizontalRun;
                           }

                           DependencyNode otherDimension = otherRun.leftAnchor;
                           if (otherDimension.resolved) {
                              float ratio = owner.dimensionRatio;
                              float size;
                              // Vertical divides the other size by the ratio, horizontal
                              // multiplies, and +0.5 rounds: ratio 2 with 50 gives 25 vertically,
                              // 100 horizontally.
                              if (orientation == 1) {
                                 size = (float)otherDimension.value / ratio;
                              } else {
                                 size = ratio * (float)otherDimension.value;
                              }

                              dimension.resolve((int)(size + 0.5F));
                           }
                        }
                     }
                  } else {
                     ConstraintWidget owner = this.widget;
                     ConstraintWidget previous = owner.chainPrevious;
                     if (previous != null) {
                        AbstractConstraintWidget previousRun;
                        if (orientation == 0) {
                           previousRun = previous.horizontal;
                        } else {
                           previousRun = previous.vertical;
                        }

                        DependencyNode previousDimension = previousRun.leftAnchor;
                        // Scales the previous chain widget's resolved size by this widget's
                        // percent for the orientation, rounds, then applies the limits.
                        if (previousDimension.resolved) {
                           float size;
                           if (orientation == 0) {
                              size = owner.horizontalBiasPercent * (float)previousDimension.value;
                           } else {
                              size = owner.verticalBiasPercent * (float)previousDimension.value;
                           }

                           dimension.resolve(this.getLimitedDimension((int)(size + 0.5F), orientation));
                        }
                     }
                  }
               } else {
                  dimension.resolve(Math.min(this.getLimitedDimension(dimension.measuredValue, orientation), distance));
               }
            } else {
               dimension.resolve(this.getLimitedDimension(distance, orientation));
            }
         }

         if (dimension.resolved) {
            int size = dimension.value;
            DependencyNode startNode = this.start;
            DependencyNode endNode = this.end;
            float bias;
            // A size equal to the distance fills the gap exactly, so the margin-adjusted positions
            // are used without bias.
            if (size == distance) {
               startNode.resolve(startPos);
               endNode.resolve(endPos);
               return;
            }

            ConstraintWidget owner = this.widget;
            if (orientation == 0) {
               bias = owner.horizontalBias;
            } else {
               bias = owner.verticalBias;
            }

            // Both sides on one node: margins are dropped and the run is centred on that point.
            if (startTarget == endTarget) {
               startPos = startTarget.value;
               endPos = endTarget.value;
               bias = 0.5F;
            }

            // Start is (endPos - startPos - size) * bias + startPos, rounded: 10, 190, size 100
            // and bias 0.5 give 50.5, truncated to 50, so end is 150.
            startNode.resolve((int)((float)(endPos - startPos - size) * bias + ((float)startPos + 0.5F)));
            endNode.resolve(startNode.value + dimension.value);
         }
      }
   }

   public abstract void measure();

   /**
    * Orientation 0 uses width limits, any other value height limits; with a positive max the
    * result is min(max, dimension), otherwise max(min, dimension), e.g. min 20 and max 0 turn 5
    * into 20.
    */
   public final int getLimitedDimension(int dimension, int orientation) {
      if (orientation == 0) {
         ConstraintWidget owner = this.widget;
         int max = owner.maxWidth;
         int value = Math.max(owner.minWidth, dimension);
         if (max > 0) {
            value = Math.min(max, dimension);
         }

         if (value != dimension) {
            dimension = value;
         }
      } else {
         ConstraintWidget owner = this.widget;
         int max = owner.maxHeight;
         int value = Math.max(owner.minHeight, dimension);
         if (max > 0) {
            value = Math.min(max, dimension);
         }

         if (value != dimension) {
            dimension = value;
         }
      }

      return dimension;
   }

   /**
    * Node depends on target and this run's leftAnchor, with a multiplier and reference stored;
    * target and reference both record node as a dependency.
    */
   public final void connectWithAnchor(DependencyNode node, DependencyNode target, int multiplier, ChainNode reference) {
      node.references.add(target);
      node.references.add(this.leftAnchor);
      node.multiplier = multiplier;
      node.referenceNode = reference;
      target.dependencies.add(node);
      reference.dependencies.add(node);
   }
}

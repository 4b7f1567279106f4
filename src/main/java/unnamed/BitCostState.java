/*
 * Records one candidate encoding path as an immutable state: a linked chain of emitted nodes, the
 * current mode number, the count of bytes in an open run, and the total bits spent. Each append or
 * advance returns a new state with new nodes chained onto the old chain, so paths can branch
 * without copying. Mode switches take their cost and code from TransitionTables, and
 * isNotCostlierThan lets a caller drop paths that another state beats.
 */
package unnamed;

public final class BitCostState {
   public static final BitCostState START = new BitCostState(TreeNode2.ROOT, 0, 0, 0);
   public final TreeNode2 node;
   public final int state;
   public final int bytes;
   public final int bits;
   public final int bucket;

   public BitCostState(TreeNode2 node, int stateId, int byteCount, int totalBits) {
      this.node = node;
      this.state = stateId;
      this.bytes = byteCount;
      this.bits = totalBits;
      // Cost tier of the open run, used in comparisons: 0 bytes gives 0, 1 to 31 gives 10, 32 to
      // 62 gives 20, and 63 or more gives 21.
      this.bucket = byteCount > 62 ? 21 : (byteCount > 31 ? 20 : (byteCount > 0 ? 10 : 0));
   }

   public final BitCostState appendSymbol(int stateId, int code) {
      int costSoFar = this.bits;
      TreeNode2 currentNode = this.node;
      int currentState = this.state;
      
      if (stateId != currentState) {
         int transition = TransitionTables.TRANSITIONS[currentState][stateId];
         // Each TRANSITIONS entry packs the bit cost into its upper 16 bits and the emitted code
         // into the lower 16; for instance (5 << 16) | 28 costs 5 bits and emits 28.
         int costDelta = transition >> 16;
         currentNode.getClass();
         currentNode = new SymbolNode(currentNode, transition & 0xFFFF, costDelta);
         costSoFar += costDelta;
      }

      // A symbol costs 4 bits in mode 2 and 5 bits in any other mode.
      int codeCost = stateId == 2 ? 4 : 5;
      currentNode.getClass();
      currentNode = new SymbolNode(currentNode, code, codeCost);
      return new BitCostState(currentNode, stateId, 0, costSoFar + codeCost);
   }

   public final BitCostState appendCode(int value, int code) {
      int currentState = this.state;
      int codeCost = currentState == 2 ? 4 : 5;
      int transitionCode = TransitionTables.CODES[currentState][value];
      TreeNode2 currentNode = this.node;
      currentNode.getClass();
      currentNode = new SymbolNode(currentNode, transitionCode, codeCost);
      currentNode = new SymbolNode(currentNode, code, 5);
      // Emits a mode-dependent code from CODES and then the given code at 5 bits, without changing
      // mode; in mode 2 the total grows by 4 + 5 = 9.
      return new BitCostState(currentNode, currentState, 0, codeCost + 5 + this.bits);
   }

   public final BitCostState advance(int repeatCount) {
      TreeNode2 currentNode = this.node;
      int currentState = this.state;
      int costSoFar = this.bits;
      
      // Modes 4 and 2 first switch to mode 0 through TRANSITIONS and pay that transition's cost.
      if (currentState == 4 || currentState == 2) {
         int transition = TransitionTables.TRANSITIONS[currentState][0];
         int costDelta = transition >> 16;
         currentNode.getClass();
         currentNode = new SymbolNode(currentNode, transition & 0xFFFF, costDelta);
         costSoFar += costDelta;
         currentState = 0;
      }

      // Bits charged for each added byte: 18 when the run opens at 0 or passes 31, 9 when it
      // passes 62, and 8 otherwise; for example, the first byte costs 18 and the second costs 8.
      int repeatBits = (this.bytes == 0 || this.bytes == 31) ? 18 : (this.bytes == 62 ? 9 : 8);
      BitCostState newState = new BitCostState(currentNode, currentState, this.bytes + 1, costSoFar + repeatBits);
      // A run that reaches 2078 bytes is closed at once, with repeatCount + 1 passed to finishRun
      // as the limit.
      return newState.bytes == 2078 ? newState.finishRun(repeatCount + 1) : newState;
   }

   public final BitCostState finishRun(int limit) {
      int repeatCount = this.bytes;
      if (repeatCount == 0) {
         return this;
      }

      TreeNode2 currentNode = this.node;
      currentNode.getClass();
      // The node gets limit minus the run length together with the length; limit 10 and 3 bytes
      // give 7 and 3. The bits were already charged in advance.
      currentNode = new RepeatNode(currentNode, limit - repeatCount, repeatCount);
      int costSoFar = this.bits;
      return new BitCostState(currentNode, this.state, 0, costSoFar);
   }

   @Override
   public final String toString() {
      return String.format("%s bits=%d bytes=%d", TransitionTables.STATE_NAMES[this.state], this.bits, this.bytes);
   }

   public final boolean isNotCostlierThan(BitCostState other) {
      // Adds the cost of switching from this mode to the other's mode. When this run is shorter it
      // also adds the difference in run tiers, and when it is longer while the other has an open
      // run it adds 10. For example, 5 bytes against 40 adds 20 - 10 = 10.
      int transitionCost = TransitionTables.TRANSITIONS[this.state][other.state] >> 16;
      int totalBits = this.bits + transitionCost;

      if (this.bytes < other.bytes) {
         totalBits += other.bucket - this.bucket;
      } else if (this.bytes > other.bytes && other.bytes > 0) {
         totalBits += 10;
      }

      return totalBits <= other.bits;
   }
}

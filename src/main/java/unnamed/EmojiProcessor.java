/*
 * Walks a trie of code-point sequences one code point at a time. For each one it reports whether
 * the input is outside a match (1), inside a match that is still growing (2), or has just
 * completed a match (3). State 1 means idle at the root, state 2 means partway down the trie, and
 * reset returns to state 1. When a walk ends at a node with a handler, that node is kept in
 * candidate for the caller.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.ByteBuffer;

public final class EmojiProcessor {
   public final RouteNode rootNode;
   public RouteNode currentNode;
   public RouteNode candidate;
   public int lastCodePoint;
   public int state;
   public int matchCount;

   public EmojiProcessor(RouteNode rootNode) {
      this.state = 1;
      this.rootNode = rootNode;
      this.currentNode = rootNode;
   }

   public final int processCodePoint(int codePoint) {
      RouteNode nextNode;
      
      SparseArray children = this.currentNode.children;
      if (children == null) {
         nextNode = null;
      } else {
         nextNode = (RouteNode) children.get(codePoint);
      }

      int gateType;
      if (this.state == 2) {
         if (nextNode != null) {
            this.currentNode = nextNode;
            ++this.matchCount;
            gateType = 2;
         } else if (codePoint == 65038) {
            reset();
            gateType = 1;
         } else if (codePoint != 65039) {
            if (this.currentNode.handler == null) {
               reset();
               gateType = 1;
            } else if (this.matchCount == 1) {
               boolean presentable = isEmojiPresentation();

               if (presentable) {
                  this.candidate = this.currentNode;
                  reset();
                  gateType = 3;
               } else {
                  reset();
                  gateType = 1;
               }
            } else {
               this.candidate = this.currentNode;
               reset();
               gateType = 3;
            }
         } else {
            gateType = 2;
         }
      } else {
         if (nextNode != null) {
            this.state = 2;
            this.currentNode = nextNode;
            this.matchCount = 1;
            gateType = 2;
         } else {
            reset();
            gateType = 1;
         }
      }

      // Recorded after the decision, so isEmojiPresentation sees the code point before the current
      // one.
      this.lastCodePoint = codePoint;
      return gateType;
   }

   public final void reset() {
      this.state = 1;
      this.currentNode = this.rootNode;
      this.matchCount = 0;
   }

   public final boolean isEmojiPresentation() {
      BufferTable table = this.currentNode.handler.getBufferTable();
      int offset = table.offset(6);

      boolean set;
      // Slot 6 of the handler's table counts as set when it is present (nonzero offset) and its
      // byte is nonzero. Otherwise the match is presentable only if the preceding code point was
      // 65039.
      if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
         set = true;
      } else {
         set = false;
      }

      if (!set && this.lastCodePoint != 65039) {
         return false;
      }
      
      return true;
   }
}

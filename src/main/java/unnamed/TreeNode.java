/*
 * Node record for a tree of `Block` objects, holding a target, a size hint, a leaf flag, and links
 * to parent, child and sibling blocks, plus traversal flags. Only the first three fields are fixed
 * at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode
{
					public TreeNode(final Block target,
						  final int sizeHint,
						  final boolean hyphen)
	{
		this.target = target;
		this.sizeHint = sizeHint;
		// The constructor's hyphen argument is stored as the leaf flag.
		this.isLeaf = hyphen;
	}

	public final Block target;
	public final int sizeHint;
	public final boolean isLeaf;
	public Block parent;
	public float weight = 0.0f;

	public int depth;
	public int index;
	public boolean visited;

	public Block firstChild;
	public Block leftChild;
	public Block nextSibling;
	public Block previousSibling;
	public Block lastChild;

	public ArrayList children;

	public boolean expanded;
	public boolean dirty;

	public boolean marked;
}

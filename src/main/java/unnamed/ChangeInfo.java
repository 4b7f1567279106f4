/*
 * Mutable holder pairing an old and new RecyclerView view holder with from and to coordinates,
 * whose toString prints all six fields in declaration order.
 */
package unnamed;

public final class ChangeInfo {

	public androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder, newHolder;
	public int fromX, fromY, toX, toY;

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ChangeInfo{");
		sb.append("oldHolder=").append(this.oldHolder);
		sb.append(", newHolder=").append(this.newHolder);
		sb.append(", fromX=").append(this.fromX);
		sb.append(", fromY=").append(this.fromY);
		sb.append(", toX=").append(this.toX);
		sb.append(", toY=").append(this.toY);
		sb.append('}');
		return sb.toString();
	}
}

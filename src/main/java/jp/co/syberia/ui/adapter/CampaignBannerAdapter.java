/*
 * Shows campaign banners in a RecyclerView, one row per campaign. The constructor removes
 * campaigns that have neither an image nor a link from the caller's list, then keeps its own copy
 * sorted by URL. Binding loads the image with Glide and falls back to the default banner view when
 * there is no image or the load fails. A click reaches the listener only when it is not a double
 * click and the campaign has a non-empty URL that AndroidUtil.isValidURL accepts.
 */
package jp.co.syberia.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Collectors;

import jp.co.syberia.databinding.ItemBannerBinding;
import jp.co.syberia.model.response.Campaign;
import jp.co.syberia.util.AndroidUtil;

public class CampaignBannerAdapter extends RecyclerView.Adapter<CampaignBannerAdapter.CampaignBannerViewHolder> {
    private final OnItemClickListener onItemClickListener;
    /**
     * Sorted copy built in the constructor, so it is a different list from the one passed in.
     */
    private final ArrayList<Campaign> campaigns;

    /**
     * removeIf changes the passed list itself, so the caller's list is filtered too.
     */
    public CampaignBannerAdapter(ArrayList<Campaign> campaigns, OnItemClickListener onItemClickListener) {
        // Drop campaigns that have neither an image nor a link
        campaigns.removeIf(CampaignBannerAdapter::isEmptyCampaign);
        // Sorts by URL in natural string order with null URLs last, e.g. "b", null, "a" becomes
        // "a", "b", null; an empty-string URL sorts before all others.
        this.campaigns = campaigns.stream()
                .sorted(Comparator.comparing(Campaign::getUrl, Comparator.nullsLast(Comparator.naturalOrder())))
                .collect(Collectors.toCollection(ArrayList::new));
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CampaignBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CampaignBannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignBannerViewHolder holder, int position) {
        final Campaign item = campaigns.get(position);

        // Both views get their visibility set on every bind because a recycled holder may still
        // carry the state of an earlier campaign or a failed load.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            holder.binding.banner.setVisibility(View.VISIBLE);
            holder.binding.bannerDefault.setVisibility(View.GONE);
            RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext())
                    .load(item.getImage());
            // A failed load hides the image view and shows the default banner; returning false
            // still lets Glide run its normal failure handling on the target.
            request.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> insert, boolean empty) {
                    holder.binding.banner.setVisibility(View.GONE);
                    holder.binding.bannerDefault.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> insert, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded drawable into the banner view as
                    // usual.
                    return false;
                }
            });
            request.into(holder.binding.banner);
        } else {
            holder.binding.banner.setVisibility(View.GONE);
            holder.binding.bannerDefault.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind so the click acts on the campaign now shown in this recycled row.
        holder.itemView.setOnClickListener(v -> handleBannerClick(holder, item, v));
    }

    private void handleBannerClick(CampaignBannerViewHolder holder, Campaign item, View view) {
        // All three checks must pass; a campaign kept only for its image, with no URL, ignores
        // clicks.
        if (!AndroidUtil.isDoubleClick(holder.itemView.getId())
                && (item.getUrl() != null && !item.getUrl().isEmpty())
                && AndroidUtil.isValidURL(item.getUrl())) {
            onItemClickListener.onItemCampaignClickListener(item);
        }
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    public interface OnItemClickListener {
        void onItemCampaignClickListener(final Campaign item);
    }

    /**
     * True only when both the image and the URL are null or empty; a campaign with just one of
     * them is kept.
     */
    private static boolean isEmptyCampaign(Campaign campaign) {
        return (campaign.getImage() == null || campaign.getImage().isEmpty()) &&
                (campaign.getUrl() == null || campaign.getUrl().isEmpty());
    }

    public static final class CampaignBannerViewHolder extends RecyclerView.ViewHolder {
        public ItemBannerBinding binding;

        public CampaignBannerViewHolder(ItemBannerBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}

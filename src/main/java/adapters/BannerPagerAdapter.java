/*
 * Shows each Banner of list as a full-page image in a pager. The image is loaded with Glide from
 * the feedback server's base URL joined with the banner's image path. A tap first logs the click
 * through FeedbackHelper and then opens the Play Store details page whose id is the banner's link.
 * board serves as both Glide's lifecycle owner and the activity that starts the intent.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritia.ginrummyoffline.DashBoard;

import java.util.ArrayList;

import app.feedback.FeedbackHelper;
import app.promo.Banner;

/** Pages of the try-more-games popup: one banner image each; a tap opens the banner's game in the Play Store. */
public final class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.BannerHolder> {
    /**
     * Raw list; elements are cast to Banner on bind.
     */
    public final ArrayList list;
    public final DashBoard board;

    public BannerPagerAdapter(ArrayList list, DashBoard board) {
        this.list = list;
        this.board = board;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // ViewPager2 pages must fill the pager.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the whole page and ignores its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        Banner banner = (Banner) list.get(position);
        // Glide.with(board) ties the load to the lobby activity's lifecycle, so loads stop when it
        // is destroyed.
        Glide.with(board).load(FeedbackHelper.data.baseUrl + banner.imagePath).into(holder.image);
        // The listener is replaced on every bind, so a recycled page opens the banner it now
        // shows.
        holder.image.setOnClickListener(v -> {
            FeedbackHelper.logBannerClick(banner);
            // If starting the activity fails, for example when no app handles the intent, the
            // error is printed and nothing else happens. The click has already been logged by
            // then.
            try {
                board.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + banner.link)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}

/*
 * Fixed-size dialog that shows one remote image loaded with Glide, with a loading spinner shown
 * until the image is ready. Back presses and outside taps are turned off, so only the close button
 * dismisses it. The image is fetched with both disk and memory caching disabled each time the
 * dialog is created.
 */
package jp.co.syberia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.co.syberia.R;
import jp.co.syberia.databinding.LayoutDialogImageBinding;

public class DialogImage extends Dialog {

    private LayoutDialogImageBinding binding;

    public DialogImage(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = LayoutDialogImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither the back key nor an outside touch closes the dialog; imgClose is the only way to
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // The window is 90% by 70% of the screen. Example: 1080×1920 px gives 972×1344 px, and the
        // int cast drops any fraction.
        getWindow().setLayout((int)(screenWidth * 0.90), (int)(screenHeight * 0.70));

        binding.imgClose.setOnClickListener(this::closeDialog);

        Glide.with(getContext())
                .load(R.drawable.indicator)
                .into(binding.imgLoading);

        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load("https://assets.example/contents/howto.png");
        requestBuilder.addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hides the spinner once the image is ready. Returning false lets Glide
                        // place the image into imgContent as usual.
                        binding.imgLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the spinner stays visible, and returning false leaves Glide's
                        // normal failure handling on the target.
                        return false;
                    }
                });
        // With both caches off, the image is downloaded again every time the dialog is created.
        requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgContent);
    }

    private void closeDialog(View view) {
        dismiss();
    }
}

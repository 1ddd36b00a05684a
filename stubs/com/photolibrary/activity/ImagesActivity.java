package com.photolibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Replacement (photo library, written from its callers): the full-screen image viewer. It pages through the given
 * images (web addresses, local paths or {@link ImageAttr}s) from the given position, shows "n/total", closes on a tap
 * and hands a long press to {@link #longClickListener}. The thumbnail view some callers pass is not animated from.
 */
public class ImagesActivity extends Activity {

    /** Called on a long press with the pressed image's address; set by the caller after it opens the viewer. */
    public static LongClickListener longClickListener;

    public interface LongClickListener {
        boolean onLongClick(View view, String data);
    }

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    /** Shows one local image, such as a picture just saved. */
    public static void showLocalImage(Activity activity, String filePath) {
        open(activity, Collections.singletonList(filePath), 0);
    }

    public static void start(Activity activity, View view, String url) {
        open(activity, Collections.singletonList(url), 0);
    }

    public static void start(Activity activity, List<?> images, int position) {
        open(activity, images, position);
    }

    public static void start(Activity activity, List<?> images, View view, int position) {
        open(activity, images, position);
    }

    public static void launch(Activity activity, List<?> images, int position) {
        open(activity, images, position);
    }

    public static void launch(Activity activity, List<?> images, View view, int position) {
        open(activity, images, position);
    }

    public static void showImages(Activity activity, List<?> images, int position) {
        open(activity, images, position);
    }

    public static void showImage(Activity activity, View view, String url) {
        open(activity, Collections.singletonList(url), 0);
    }

    public static void startPreview(Activity activity, List<?> images, int position) {
        open(activity, images, position);
    }

    private static void open(Activity activity, List<?> images, int position) {
        ArrayList<String> urls = new ArrayList<>();
        for (Object image : images) {
            urls.add(image instanceof ImageAttr ? ((ImageAttr) image).url : String.valueOf(image));
        }
        Intent intent = new Intent(activity, ImagesActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolibrary_activity_images);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        List<String> images = urls != null ? urls : new ArrayList<>();
        TextView index = findViewById(R.id.photolibrary_index);
        ViewPager pager = findViewById(R.id.photolibrary_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.load(ImagesActivity.this, images.get(position), imageView, android.R.color.transparent);
                imageView.setOnClickListener(v -> finish());
                imageView.setOnLongClickListener(v -> longClickListener != null && longClickListener.onLongClick(v, images.get(position)));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + images.size());
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), images.size() - 1));
        pager.setCurrentItem(position, false);
        index.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}

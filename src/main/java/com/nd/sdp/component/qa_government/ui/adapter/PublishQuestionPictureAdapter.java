/*
 * Shows the pictures picked for a question in a three-column grid of square cells and uploads each
 * one, with a trailing tile of type 1 for adding more. Binding a type-0 item with no dentry id
 * starts an UploadPhotoHelper keyed by the item's UUID. Its AdapterListener switches the cell
 * between the uploading state and the finished image, and on failure removes the item through the
 * close button. Three maps keyed by UUID hold the helpers, the uploading flags and the last holder
 * bound to each item. notifyDataChange must run before any image is shown, because it creates the
 * counter that showImage counts down to reach UploadListener.onCompleted.
 */
package com.nd.sdp.component.qa_government.ui.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.module_popup.util.CommonUtils;
import com.nd.richeditor.sdk.upload.UploadPhotoHelper;
import com.nd.richeditor.utils.ToastUtils;
import com.nd.richeditor.utils.image.ImageUtils;
import com.nd.sdp.component.qa_government.bean.PictureItem;
import com.nd.sdp.component.qa_government.util.FileUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PublishQuestionPictureAdapter extends RecyclerView.Adapter<PublishQuestionPictureAdapter.ViewHolder> {
    private static final String TAG                = "PublishQuestionPictureA";

    public static final int COLUMN = 3;

    private List<PictureItem>                                mList;
    private Context                                          mContext;
    private View.OnClickListener mItemOnClickListener;
    private View.OnClickListener mItemOnCloseListener;
    /**
     * One helper per item UUID; it is closed and replaced when the item is rebound before it has a
     * dentry id, and removed by stopUpload.
     */
    private ArrayMap<String, UploadPhotoHelper>              mUploadPhotoHelperSpa;
    private ArrayMap<String, Boolean>                        mIsUploadingSpa;
    /**
     * Last holder bound for each UUID. Holders are recycled, so a looked-up holder may now show
     * another item; callers compare the close button's tag with their own item before touching the
     * views.
     */
    private ArrayMap<String, ViewHolder>                     mViewHolderSpa;
    /**
     * Pictures still to be shown, not counting the add tile; notifyDataChange resets it and
     * showImage counts it down.
     */
    private AtomicInteger                                    mAtomicInteger;
    private UploadListener                                   mUploadListener;

    public PublishQuestionPictureAdapter(Context context, List<PictureItem> list) {
        super();
        this.mList = list;
        this.mContext = context;
        mUploadPhotoHelperSpa = new ArrayMap<String, UploadPhotoHelper>();
        mIsUploadingSpa = new ArrayMap<String, Boolean>();
        mViewHolderSpa = new ArrayMap<String, ViewHolder>();

        // Stops the item's upload and removes it. If the last remaining item is then not the add
        // tile, one is appended, so a list ending in a photo gains an add tile after a removal;
        // notifyDataChange then resets the counter.
        setItemOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureItem item = (PictureItem) v.getTag();
                stopUpload(item);
                mList.remove(item);
                mViewHolderSpa.remove(item.getUUID());

                int lastIndex = mList.size() - 1;
                if (mList.get(lastIndex).getType() != 1) {
                    mList.add(PictureItem.generateAddTypeItem());
                }
                PublishQuestionPictureAdapter.this.notifyDataChange();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.qa_goverment_item_selcet_picture_rv, null, false);
        Point point = CommonUtils.getScreenSize(mContext);
        int dp = CommonUtils.dip2px(mContext, 10f);
        // Cell side is the screen width minus COLUMN + 1 gaps of 10dp, split into COLUMN parts.
        // Example: width 1080px with 10dp = 30px gives (1080 - 120) / 3 = 320px.
        int w = (point.x - dp * (COLUMN + 1)) / COLUMN;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
        v.setLayoutParams(params);
        ViewHolder holder = new ViewHolder(v);
        // Both listeners are read only here, so setItemOnClickListener must be called before
        // holders are created for it to take effect.
        holder.mIvClose.setOnClickListener(mItemOnCloseListener);
        holder.mIvPicture.setOnClickListener(mItemOnClickListener);
        return holder;
    }

    private ViewHolder getViewHolder(String uuid) {
        return mViewHolderSpa.get(uuid);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        PictureItem item = mList.get(position);
        // Both views carry the item as their tag; the click handlers and the transmit listener
        // read it from there.
        viewHolder.mIvPicture.setTag(item);
        viewHolder.mIvClose.setTag(item);

        mViewHolderSpa.put(item.getUUID(), viewHolder);

        if (item.getType() == 0) {
            // No dentry id means the picture has not been uploaded yet. Any earlier helper for the
            // same UUID is closed first, so a rebind restarts the upload rather than running two.
            if (TextUtils.isEmpty(item.getDentryId())) {
                UploadPhotoHelper helper = mUploadPhotoHelperSpa.get(item.getUUID());
                if (helper != null) {
                    helper.close();
                }
                helper = new UploadPhotoHelper(mContext, "com.nd.biz.ifaq-app", item.getImgPath(), false);
                helper.setTransmitListener(new AdapterListener(item));
                helper.start();

                mUploadPhotoHelperSpa.put(item.getUUID(), helper);
            } else {
                // Already uploaded, so the image is shown at once, which also counts the item
                // down.
                showImage(viewHolder, item);
            }
        } else {
            // For the add tile, imgPath holds a drawable resource id as decimal text, and the
            // close button is hidden.
            viewHolder.mIvPicture.setVisibility(View.VISIBLE);
            viewHolder.mIvPicture.setImageResource(Integer.parseInt(item.getImgPath()));
            viewHolder.mProgressBar.setVisibility(View.INVISIBLE);
            viewHolder.mTvUploading.setVisibility(View.INVISIBLE);
            viewHolder.mIvClose.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the local file, marks the item as not uploading and counts it down once per call,
     * including rebinds of uploaded items after a reset. Example: three photos and an add tile
     * give a counter of 3; the third call reaches 0 and fires onCompleted.
     */
    private void showImage(ViewHolder viewHolder, PictureItem item) {
        ImageUtils.showImage(viewHolder.mIvPicture, FileUtil.getFileUri(item.getImgPath()), null);

        viewHolder.mIvClose.setVisibility(View.VISIBLE);
        viewHolder.mIvPicture.setVisibility(View.VISIBLE);
        viewHolder.mProgressBar.setVisibility(View.INVISIBLE);
        viewHolder.mTvUploading.setVisibility(View.INVISIBLE);
        mIsUploadingSpa.put(item.getUUID(), false);
        int count = mAtomicInteger.decrementAndGet();
        if (count == 0 && mUploadListener != null) {
            mUploadListener.onCompleted();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Counts the items except a trailing add tile, e.g. four items ending in the add tile give 3.
     * On a null or empty list it does nothing, not even a redraw.
     */
    public void notifyDataChange() {
        if (mList != null && !mList.isEmpty()) {
            int size = mList.size();
            PictureItem item = mList.get(size - 1);
            if (item.getType() == 1) {
                size--;
            }
            Log.i(TAG, "mAtomicInteger=: " + size);
            mAtomicInteger = new AtomicInteger(size);
            notifyDataSetChanged();
        }
    }

    public void setItemOnClickListener(View.OnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    public void setItemOnCloseListener(View.OnClickListener itemOnCloseListener) {
        this.mItemOnCloseListener = itemOnCloseListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView               mIvClose;
        public ImageView               mIvPicture;
        public ContentLoadingProgressBar mProgressBar;
        public TextView                mTvUploading;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvClose = (ImageView) itemView.findViewById(R.id.iv_close);
            mIvPicture = (ImageView) itemView.findViewById(R.id.iv_select_picture);
            mProgressBar = (ContentLoadingProgressBar) itemView.findViewById(R.id.progressBar);
            mTvUploading = (TextView) itemView.findViewById(R.id.tv_uploading);
        }
    }

    /**
     * Bound to one item. Each callback looks up the holder by UUID and changes views only while
     * that holder still shows this item.
     */
    private class AdapterListener implements UploadPhotoHelper.TransmitListener {
        private PictureItem mPictureItem;

        AdapterListener(PictureItem item) {
            mPictureItem = item;
        }

        @Override
        public void onTransmitStart() {
            ViewHolder viewHolder = getViewHolder(mPictureItem.getUUID());
            if (viewHolder != null && mPictureItem == viewHolder.mIvClose.getTag()) {
                viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                viewHolder.mTvUploading.setVisibility(View.VISIBLE);
                viewHolder.mIvPicture.setVisibility(View.INVISIBLE);
                viewHolder.mIvClose.setVisibility(View.VISIBLE);
            }
            // The flag is set even when the item is not on screen.
            mIsUploadingSpa.put(mPictureItem.getUUID(), true);
        }

        @Override
        public void onTransmitProgress(long progress, long total) {
        }

        @Override
        public void onException(Exception e) {
            ViewHolder viewHolder = getViewHolder(mPictureItem.getUUID());
            if (viewHolder != null && mPictureItem == viewHolder.mIvClose.getTag()) {
                // Clicking close runs the same path as a user removal: stop, remove, re-add the
                // add tile if needed, reset the counter. The toast is shown whether or not the
                // item was on screen.
                viewHolder.mIvClose.performClick();
            }
            ToastUtils.display(R.string.qa_government_file_upload_error);
        }

        @Override
        public void onTransmitCompleted(String dentryId) {
            // The dentry id is stored even when the item is off screen, so its next bind shows the
            // image instead of uploading again.
            mPictureItem.setDentryId(dentryId);

            ViewHolder viewHolder = getViewHolder(mPictureItem.getUUID());
            if (viewHolder != null && mPictureItem == viewHolder.mIvClose.getTag()) {
                showImage(viewHolder, mPictureItem);
            }
        }
    }

    public boolean isUploading(PictureItem item) {
        return mIsUploadingSpa.get(item.getUUID());
    }

    /**
     * Closes every helper and clears the helper and flag maps; the holder map is left as is.
     */
    public void onDestroy() {
        Iterator<UploadPhotoHelper> iterator = mUploadPhotoHelperSpa.values().iterator();
        while (iterator.hasNext()) {
            UploadPhotoHelper helper = iterator.next();
            if (helper != null) {
                helper.close();
            }
        }
        mUploadPhotoHelperSpa.clear();
        mIsUploadingSpa.clear();
    }

    /**
     * Acts only when a helper is registered. Helpers are not removed when an upload completes, so
     * this also closes the helper of a finished item.
     */
    private void stopUpload(PictureItem item) {
        UploadPhotoHelper helper = mUploadPhotoHelperSpa.get(item.getUUID());
        if (helper != null) {
            helper.close();
            mUploadPhotoHelperSpa.remove(item.getUUID());
            mIsUploadingSpa.put(item.getUUID(), false);
        }
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.mUploadListener = uploadListener;
    }

    public interface UploadListener {
        void onCompleted();
    }
}

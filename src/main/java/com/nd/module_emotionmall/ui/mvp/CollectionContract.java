package com.nd.module_emotionmall.ui.mvp;

import android.content.Context;

import java.util.List;

/**
 * The user's favourite emotions: their presenter, and the view the favourites screen hands in.
 */
public interface CollectionContract {

    void loadFavorites(Context context);

    void deleteFavorites(Context context, List<String> codes);

    /** Releases the requests still running. */
    void unsubscribe();

    interface CollectionView {

        /** The favourite emotion codes. */
        void showFavList(List<String> codes);

        /** The codes that were deleted. */
        void onFavDeleted(List<String> codes);

        void showDeleteFailed(String message);
    }
}

package com.nd.module_emotionmall.ui.mvp;

import com.nd.module_emotionmall.sdk.bean.Package;

import java.util.List;

/**
 * The mall's package list: its presenter, and the view the list screen hands in.
 */
public interface MainListContract {

    void loadPackages(int typeId, String key);

    /** Releases the requests still running. */
    void unsubscribe();

    interface MainListView {

        /** The packages, each with its availability code when it has one. */
        void showPackages(List<Package> packages);

        void showToast(String message);

        void showLoadFailed();
    }
}

package com.nd.module_emotionmall.ui.mvp;

import com.nd.module_emotionmall.sdk.bean.Package;

import java.util.List;

/**
 * A package's detail page: its presenter, and the view the detail screen hands in.
 */
public interface InfoContract {

    void loadPackageInfo(String packageId);

    void loadPackageEmotions(String packageId);

    /** Releases the requests still running. */
    void unsubscribe();

    interface InfoView {

        /** The package, with its availability code when it has one. */
        void showPackageInfo(Package data);

        /** The package's emotion codes. */
        void showEmotions(List<String> codes);

        void hideLoading();

        void showToast(String message);

        void showErrorView(String message);
    }
}

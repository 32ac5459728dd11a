/*
 * Reconciles the current user's emotion packages between the installed and downloaded lists from
 * PackageRepository, then resumes pending downloads. syncPackages first clears installed packages
 * that no longer appear in the download list. Then, for each downloaded package valid for Android,
 * it restarts the download when the network is up and the download record is in state 0 or 1.
 * startSyncAsync runs this on an RxJava io thread, and the static syncing flag makes it ignore
 * calls made while a sync is still running.
 */
package com.nd.module_emotionmall.utils;

import android.content.Context;

import com.nd.module_emotionmall.sdk.bean.Package;
import com.nd.module_emotionmall.sdk.bean.PackageWrap;
import com.nd.module_emotionmall.sdk.data.PackageRepository;
import com.nd.module_emotionmall.sdk.etag.dao.InstalledEmotionDao;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.sdk.helper.PackageWrapFactory;
import com.nd.module_emotionmall.sdk.install.EmotionInstaller;
import com.nd.module_emotionmall.sdk.model.mall_record.EmotionDownloadRecord;
import com.nd.module_emotionmall.sdk.model.mall_record.InstalledEmotionRecord;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.accountclient.UCManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PackageSyncHelper {
    /**
     * Set by startSyncAsync and cleared only when the async sync completes or fails.
     */
    private static boolean syncing = false;

    static {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Whatever the repository or installer calls throw passes straight out; startSyncAsync routes
     * it to onError.
     */
    public static void syncPackages(Context context) throws Exception {
        List<Package> installedPkgs = PackageRepository.getInstalledPackages();
        List<Package> downloadedPkgs = PackageRepository.getDownloadPackages();
        syncInstalledRecords(context, installedPkgs, downloadedPkgs);
        // All records in one pass are looked up for this user.
        long current = TimeHelper.getCurrentUid();
        for (int i = 0, count = downloadedPkgs.size(); i < count; i++) {
            Package curPkg = downloadedPkgs.get(i);
            if (curPkg.isValidForAndroid()) {
                final String pkgId = curPkg.getPkgId();
                // Connectivity is checked again for each package, so losing the network partway
                // through skips the later restarts without ending the loop.
                if (CommonUtils2.isNetworkConnected(context)) {
                    EmotionDownloadRecord record = EmotionInstaller.getDownloadRecord(context, pkgId, current, EmotionConfig.getInstance().getEnv());
                    // Only records in state 0 or 1 are restarted; packages in other states or with
                    // no record are left as they are.
                    if (record != null && (record.state == 1 || record.state == 0)) {
                        EmotionInstaller.startDownload(pkgId);
                    }
                }
            }
        }
    }

    /**
     * Clears each installed package whose id is absent from downloadedPkgs. A null or empty
     * installed list does nothing. An empty download list clears every installed package that has
     * a record.
     */
    private static void syncInstalledRecords(Context context, List<Package> installedPkgs, List<Package> downloadedPkgs) {
        if (installedPkgs != null && !installedPkgs.isEmpty()) {
            // The ids go into a HashSet, so each installed package is checked in constant time
            // instead of rescanning the download list.
            Set<String> pkgIds = new HashSet<>();
            for (Package pkg : downloadedPkgs) {
                pkgIds.add(pkg.getPkgId());
            }
            for (Package installed : installedPkgs) {
                if (!pkgIds.contains(installed.getPkgId())) {
                    // The lookup key is UCManager's current user id, while syncPackages uses
                    // TimeHelper.getCurrentUid for download records.
                    InstalledEmotionRecord record = InstalledEmotionDao.query(context, installed.getPkgId(), UCManager.getInstance().getCurrentUserId(), EmotionConfig.getInstance().getEnv());
                    if (record != null) {
                        PackageWrap wrap = PackageWrapFactory.create(context, record);
                        // A record that cannot be turned into a wrap is skipped, not cleared.
                        if (wrap != null) {
                            EmotionInstaller.clearInstalled(context, wrap, UCManager.getInstance().getCurrentUserId());
                        }
                    }
                }
            }
        }
    }

    public static void startSyncAsync(final Context context) {
        if (!syncing) {
            syncing = true;
            Observable.create(new Observable.OnSubscribe<List<Package>>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void call(Subscriber<? super List<Package>> subscriber) {
                    try {
                        PackageSyncHelper.syncPackages(context);
                        // Nothing is emitted through onNext; completion alone signals success.
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<List<Package>>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onCompleted() {
                    // Clearing the flag on both the success and error paths lets the next
                    // startSyncAsync call run.
                    PackageSyncHelper.syncing = false;
                }

                @Override
                public void onError(Throwable e) {
                    PackageSyncHelper.syncing = false;
                    e.printStackTrace();
                }

                @Override
                public void onNext(List<Package> packages) {
                }
            });
        }
    }
}

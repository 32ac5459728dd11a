/*
 * Gives the signed-in user's packages from two sources. One is the local install records in
 * emotion_installed for the current uid and configured env. The other is the server's
 * /users/{uid}/packages list, fetched through the ETag-caching resource. Local results carry only
 * ids, while server results carry whatever fields the response fills in.
 */
package com.nd.module_emotionmall.sdk.data;

import com.nd.module_emotionmall.sdk.bean.Package;
import com.nd.module_emotionmall.sdk.cache.EtagClientResource;
import com.nd.module_emotionmall.sdk.etag.dao.InstalledEmotionDao;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.sdk.model.mall_record.InstalledEmotionRecord;
import com.nd.module_emotionmall.utils.TimeHelper;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.core.restful.ResourceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user's packages: those installed here, and those the server lists as theirs.
 */
public final class PackageRepository {

    private PackageRepository() {
    }

    public static List<Package> getInstalledPackages() {
        List<Package> packages = new ArrayList<>();
        // Each record becomes a bare Package with only its id set, so name, price and platform
        // stay null or 0.
        for (InstalledEmotionRecord record : InstalledEmotionDao.queryAll(AppFactory.instance().getApplicationContext(),
                TimeHelper.getCurrentUid(), EmotionConfig.getInstance().getEnv())) {
            Package pkg = new Package();
            pkg.setPkgId(record.pkgId);
            packages.add(pkg);
        }
        return packages;
    }

    public static List<Package> getDownloadPackages() throws ResourceException {
        Package[] packages = new EtagClientResource(EmotionConfig.getInstance().getServerUrl() + "/users/"
                + TimeHelper.getCurrentUid() + "/packages").fetch(Package[].class);
        // A null body gives an empty list. Otherwise Arrays.asList gives a fixed-size view of the
        // array, so callers cannot add to it or remove from it.
        return packages == null ? new ArrayList<Package>() : Arrays.asList(packages);
    }
}

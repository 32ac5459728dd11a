/*
 * Manages emotion packages through installing and removal: checking install state, reporting
 * download progress, starting and cancelling downloads, reading a package's smiley.xml and
 * clearing an installed package. A package counts as installed only while its InstalledEmotionDao
 * record exists and the record's folder still holds smiley.xml. isInstalled deletes stale records,
 * so getDownloadRecord can change stored records too. Downloads are EmotionDownloadManager tasks
 * keyed by pkgId and saved as pkgId.zip in the configured download folder, which is the same file
 * clearInstalled deletes.
 */
package com.nd.module_emotionmall.sdk.install;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.nd.module_emotion.smiley.sdk.manager.SmileyManager;
import com.nd.module_emotionmall.utils.TimeHelper;
import com.nd.module_emotionmall.util.EmotionFileHelper;
import com.nd.module_emotionmall.download.DownloadInfo;
import com.nd.module_emotionmall.download.EmotionDownloadManager;
import com.nd.module_emotionmall.sdk.bean.PackageLanguage;
import com.nd.module_emotionmall.sdk.bean.PackageWrap;
import com.nd.module_emotionmall.sdk.etag.dao.InstalledEmotionDao;
import com.nd.module_emotionmall.sdk.api.DownloadUrlResolver;
import com.nd.module_emotionmall.sdk.helper.EmotionConfig;
import com.nd.module_emotionmall.sdk.model.mall_record.EmotionDownloadRecord;
import com.nd.module_emotionmall.sdk.model.mall_record.InstalledEmotionRecord;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.core.restful.ResourceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class EmotionInstaller {

    /**
     * Paths fetched by getPkgPath, keyed by pkgId and shared by all threads. Only non-empty paths
     * are stored, so a failed fetch is tried again on the next call. ConcurrentHashMap takes no
     * null keys or values.
     */
    private static Map<String, String> pathCache = new ConcurrentHashMap<>();

    static {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * A null package or an empty pkgId returns before anything is touched. Otherwise the install
     * record for this appId and env is deleted, and files are deleted only under the rule below.
     */
    public static final void clearInstalled(Context context, PackageWrap packageWrap,
                                            long appId) {
        if (packageWrap == null || TextUtils.isEmpty(packageWrap.getPkgId())) {
            return;
        }


        String env = EmotionConfig.getInstance().getEnv();
        String pkgId = packageWrap.getPkgId();

        // The delete runs before the count below, so the record just removed is not counted. When
        // it was the last record for this pkgId and env, the count is 0 and the files go. The
        // broadcast carrying the pkgId is sent only when the delete reports that a record was
        // removed.
        if (InstalledEmotionDao.delete(context, pkgId, appId, env)) {
            Intent intent = new Intent("com.nd.social.emotionmall.updated");
            intent.putExtra("emotion_pkg_id", pkgId);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // Package files are kept while other install records still count this pkgId. The exception
        // is a path inside the current uid's folder, which is always deleted.
        boolean deleteZip = isInCacheDir(packageWrap) || InstalledEmotionDao.count(context, pkgId, env) == 0;

        if (deleteZip) {
            // Removes the unpacked package folder, then drops the package from SmileyManager for
            // this appId and env, then deletes pkgId.zip from the download folder.
            EmotionFileHelper.deletePath(packageWrap.getPath());

            SmileyManager.getInstance().remove(context, pkgId, appId, env);
            try {
                File zip = new File(EmotionConfig.getInstance().getDownloadDir(), getZipName(pkgId));
                if (zip.exists()) {
                    zip.delete();
                }
            } catch (NullPointerException e) {
                // A NullPointerException while building or deleting the zip file is logged and not
                // rethrown. The folder and SmileyManager entry are already gone by then.
                Log.e("EmotionDownloadInstall", "delete emotion zip exception", e);
            }
        }
    }

    /**
     * The uid must be a whole folder name. With uid 12, "/a/12/x" matches, and "/a/312/x" does not.
     */
    private static boolean isInCacheDir(PackageWrap packageWrap) {
        // A null or empty path gives false, so such a package is cleared only by the record count.
        return packageWrap != null && !TextUtils.isEmpty(packageWrap.getPath()) &&
                packageWrap.getPath().contains(File.separator + TimeHelper.getCurrentUid() + File.separator);
    }

    /**
     * Returns true only when a record exists and its path is a non-empty folder holding
     * smiley.xml. A record whose folder is gone or lacks smiley.xml is deleted here, so later
     * queries no longer find it.
     */
    public static final boolean isInstalled(Context context, String pkgId, long appId, String env) {
        InstalledEmotionRecord r = InstalledEmotionDao.query(context, pkgId, appId, env);
        if (r == null) {
            return false;
        } else {
            if (!TextUtils.isEmpty(r.path) && hasSmileyXml(r.path)) {
                return true;
            } else {
                InstalledEmotionDao.delete(context, pkgId, appId, env);
                return false;
            }
        }
    }

    // 检查path目录是否存在，并判断该目录下是否为空。
    public static final boolean hasSmileyXml(String path) {
        File file = new File(path);
        // file.list() gives null for a folder it cannot read, and that counts as missing. A folder
        // that has files but no smiley.xml still gives false in the next step.
        boolean isExist = file.exists() && file.isDirectory() && file.list() != null && file.list().length > 0;
        if (isExist) {
            String smileyXmlPath = file.getAbsolutePath() + File.separator + "smiley.xml";
            File smileyFile = new File(smileyXmlPath);
            isExist = smileyFile.exists();
        }
        return isExist;
    }

    /**
     * Builds a progress record from the first of three sources that applies. If the install check
     * passes, the record gets state 4 and progress 1.0. If a live download task exists, it gets
     * that task's progress and a mapped state. If neither applies, it gets state 1 and progress 0.
     * An empty pkgId returns null.
     */
    public static final EmotionDownloadRecord getDownloadRecord(Context context, String pkgId, long appId, String env) {
        EmotionDownloadRecord record;
        if (TextUtils.isEmpty(pkgId)) {
            return null;
        }

        EmotionDownloadManager downloadManager = EmotionDownloadManager.getInstance();

        if (isInstalled(context, pkgId, appId, env)) {
            record = new EmotionDownloadRecord();
            record.id = pkgId;
            record.downloadProgress = 1.0f;
            record.state = 4;
            return record;
        }

        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(pkgId);
        if (downloadInfo != null) {
            record = new EmotionDownloadRecord();
            record.id = pkgId;
            record.downloadProgress = downloadInfo.getDownloadProgress();

            // map the download task state onto the record state
            switch (downloadInfo.getState()) {
                case DownloadInfo.STATE_FAILED:
                    record.state = 0;
                    break;
                // A literal 1 cannot equal any of the four named constants, since duplicate case
                // labels would not compile. A finished download also maps to 1, the same state as
                // having no task, because only the install check above reports 4.
                case 1:
                    record.state = 1;
                    break;
                case DownloadInfo.STATE_DOWNLOADING:
                    record.state = 2;
                    break;
                case DownloadInfo.STATE_WAITING:
                    record.state = 3;
                    break;
                case DownloadInfo.STATE_FINISHED:
                    record.state = 1;
                    break;
                // Any other task state leaves record.state at EmotionDownloadRecord's initial
                // value, though the progress is still copied.
                default:
                    break;
            }

            return record;
        } else {
            record = new EmotionDownloadRecord();
            record.id = pkgId;
            record.downloadProgress = 0f;
            record.state = 1;
            return record;
        }
    }

    /**
     * For example "abc" gives "abc.zip", and null or empty gives null. startDownload and
     * clearInstalled both call it, so the saved and deleted zip names agree.
     */
    public static final String getZipName(String emotionId) {
        return TextUtils.isEmpty(emotionId) ? null : (emotionId + ".zip");
    }

    /**
     * Returns null when the folder has no smiley.xml. Otherwise it walks the pull-parser events:
     * the group tag fills the package fields and an i18n tag starts the language list. A def, cn,
     * tw, en, th or in tag inside an open i18n adds a PackageLanguage, and message tags with id
     * name, intro or label fill the language added last. On an XML or IO error it logs and returns
     * the wrap as filled so far.
     */
    public static PackageWrap parseSmileyXml(String path) {
        PackageWrap packageWrap = null;
        if (hasSmileyXml(path)) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(path + File.separator + "smiley.xml");
                packageWrap = new PackageWrap();
                XmlPullParser parser = android.util.Xml.newPullParser();
                parser.setInput(fileInputStream, "UTF-8");
                int eventType = parser.getEventType();
                // Records whether each tag name is open: true at its start tag, false at its end
                // tag. Language tags count only while "i18n" maps to true.
                Map<String, Boolean> markResult = new HashMap<>();
                String temp;
                String name;
                PackageLanguage packageLocale = null;
                List<PackageLanguage> localeList = null;
                while (true) {
                    // 文档末尾
                    if (eventType == XmlPullParser.END_DOCUMENT) {
                        // Languages are set only if an i18n tag was seen; otherwise the wrap keeps
                        // its own default.
                        if (localeList != null) {
                            packageWrap.setLanguages(localeList);
                        }
                        return packageWrap;
                    }
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            name = parser.getName();
                            markResult.put(name, true);
                            if (name.equalsIgnoreCase("group")) {
                                String pkgId = parser.getAttributeValue(null, "id");
                                String pkgName = parser.getAttributeValue(null, "name");
                                String pkgType = parser.getAttributeValue(null, "type");
                                String version = parser.getAttributeValue(null, "version");
                                parser.getAttributeValue(null, "order");
                                String intro = parser.getAttributeValue(null, "intro");
                                String label = parser.getAttributeValue(null, "label");
                                String banner = parser.getAttributeValue(null, "banner");
                                String cover = parser.getAttributeValue(null, "cover");
                                String categoryId = parser.getAttributeValue(null, "category_id");
                                if (TextUtils.isEmpty(categoryId)) {
                                    categoryId = "0";
                                }
                                String payType = parser.getAttributeValue(null, "pay_type");
                                String price = parser.getAttributeValue(null, "price");

                                packageWrap.setPkgId(pkgId);
                                packageWrap.setPkgName(pkgName);
                                packageWrap.setType(pkgType);
                                // A missing or non-numeric version throws NumberFormatException.
                                // None of the catches below handle it, so it leaves this method to
                                // the caller, though finally still closes the stream.
                                packageWrap.setVersion(Integer.valueOf(version));
                                packageWrap.setIntro(intro);
                                packageWrap.setLabel(label);
                                packageWrap.setBanner(banner);
                                packageWrap.setCover(cover);
                                packageWrap.setCategoryId(categoryId);
                                packageWrap.setPayType(payType);
                                try {
                                    // A missing or non-numeric price throws, which is logged, and
                                    // the price stays unset.
                                    packageWrap.setPrice(Float.valueOf(price));
                                } catch (NullPointerException | NumberFormatException e) {
                                    Log.e("EmotionDownloadInstall", "parserSimpleInstallEmotion: ", e);
                                }
                            } else if (!name.equalsIgnoreCase("smiley")) {
                                if (name.equalsIgnoreCase("i18n")) {
                                    localeList = new ArrayList<>();
                                } else if (name.equalsIgnoreCase("def") || name.equalsIgnoreCase
                                        ("cn") || name.equalsIgnoreCase("tw") || name
                                        .equalsIgnoreCase("en") || name.equalsIgnoreCase("th") ||
                                        name.equalsIgnoreCase("in")) {
                                    // For <i18n><en>...</en></i18n> this adds one PackageLanguage
                                    // named en. An en tag outside i18n, or after </i18n>, adds
                                    // nothing.
                                    if (markResult.containsKey("i18n") && markResult.get("i18n") &&
                                            localeList != null) {
                                        packageLocale = new PackageLanguage();
                                        packageLocale.setLanguage(name);
                                        localeList.add(packageLocale);
                                    }
                                } else if (name.equalsIgnoreCase("message") && packageLocale != null) {
                                    temp = parser.getAttributeValue(null, "id");
                                    if (!TextUtils.isEmpty(temp)) {
                                        if ("name".equalsIgnoreCase(temp)) {
                                            // nextText leaves the parser on the message's end tag,
                                            // and the next() below steps past it. The END_TAG case
                                            // never sees that tag, so message stays marked open.
                                            packageLocale.setName(parser.nextText());
                                        } else if ("intro".equalsIgnoreCase(temp)) {
                                            packageLocale.setIntro(parser.nextText());
                                        } else if ("label".equalsIgnoreCase(temp)) {
                                            packageLocale.setLabel(parser.nextText());
                                        }
                                    }
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            name = parser.getName();
                            markResult.put(name, false);
                            break;
                        case XmlPullParser.TEXT:
                            break;
                        default:
                            break;
                    }
                    eventType = parser.next();
                }
            } catch (XmlPullParserException e) {
                Log.e("EmotionDownloadInstall", "parserInstallEmName error -->", e);
            } catch (IOException e) {
                Log.e("EmotionDownloadInstall", "parserInstallEmName error -->", e);
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        Log.e("EmotionDownloadInstall", "parserInstallEmName error -->", e);
                    }
                }

            }
        }

        // Reached with null when hasSmileyXml is false, or with the partly filled wrap after a
        // caught parse or IO error.
        return packageWrap;
    }

    /**
     * Returns the cached path, or fetches one with DownloadUrlResolver.fetchPkgPath and caches it
     * if non-empty. When the fetch throws or gives null or empty, the method returns null and
     * caches nothing. Two threads that miss at the same time may both fetch, and the later put
     * wins. pkgId must not be null, since the map rejects null keys.
     */
    public static String getPkgPath(String pkgId) {
        if (!pathCache.containsKey(pkgId)) {
            String path = null;
            try {
                path = DownloadUrlResolver.fetchPkgPath(pkgId);
            } catch (ResourceException e) {
                e.printStackTrace();
            }
            if (path != null && !path.isEmpty()) {
                pathCache.put(pkgId, path);
            }
        }
        return pathCache.get(pkgId);
    }

    /**
     * Makes the next getPkgPath for this pkgId fetch again.
     */
    public static void removePathCache(String pkgId) {
        pathCache.remove(pkgId);
    }

    /**
     * Queues a task only for a non-empty pkgId. The DownloadInfo is built when the manager calls
     * createDownloadInfo, so the download folder and env are read at that point, not at this call.
     */
    public static final void startDownload(final String pkgId) {
        if (!TextUtils.isEmpty(pkgId)) {
            EmotionDownloadManager.getInstance().addTask(new EmotionDownloadManager.TaskProvider() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public DownloadInfo createDownloadInfo() {
                    String savePath = EmotionConfig.getInstance().getDownloadDir();
                    String saveName = getZipName(pkgId);
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "type_emotion");
                    params.put("emotion_pkg_id", pkgId);
                    params.put("emotion_evn", EmotionConfig.getInstance().getEnv());
                    // pkgId is the task id that getDownloadRecord and cancelDownload look up. The
                    // extra map carries the type, pkgId and env along with the task.
                    DownloadInfo downloadInfo = new DownloadInfo(pkgId, savePath, saveName);
                    downloadInfo.setAdditionInfo(params);
                    return downloadInfo;
                }
            });
        }
    }

    public static final void cancelDownload(String pkgId) {
        if (!TextUtils.isEmpty(pkgId)) {
            // Tasks are keyed by pkgId, as startDownload's DownloadInfo names them.
            EmotionDownloadManager.getInstance().cancel(pkgId);
        }
    }
}

package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the in-app message, in-app content, event and latest-notification caches in memory. Each
 * cache is backed by a private file. The *Loaded flags record whether that file has been read yet.
 */
class CacheManager {
    // The last time the cache was cleared. Will contain a long representing time in millisecond.
    static final String LAST_CLEAR_TIME = "SMLastClearTime";
    static final String IN_APP_MESSAGES_CACHE = "SMInAppMessagesCache";
    static final String EVENTS_CACHE = "SMEventsCache";
    static final String IN_APP_CONTENT_CACHE = "SMInAppContentCache";
    static final String NOTIFICATIONS_CACHE = "SMNotificationsCache";

    // Interval after which the In-App message cache should be cleared.
    final private long CLEAR_INTERVAL = 24 * 60 * 60 * 1000; //24 hours
    Context context;

    // Stores and loads data to the device's storage
    private StorageManager storageManager;

    // Stores In-App Messages by id.
    HashMap<String, InternalInAppMessage> inAppMessagesCache;

    // Stores In-App Content by category.
    HashMap<String, ArrayList<SMInAppContent>> inAppContentCache;

    // Stores cached events.
    CopyOnWriteArrayList<SMEvent> eventsCache;

    // Callbacks waiting for the In-App Content cache to be loaded.
    ArrayList<GlobalCallback> inAppContentCallbacks;

    // The lifespan of an In-App Message in the cache.
    SMClearCache itemLifeSpan;

    boolean inAppMessageCacheLoaded; // true if the In-App cache is already loaded.
    boolean inAppContentCacheLoaded; // true if the In-App Content cache is already loaded.
    boolean inAppContentCacheLoading; // true if the In-App Content cache is currently being loaded.
    boolean eventCacheLoaded; // true if the event cache is already loaded.
    boolean notificationCacheLoaded; // true if the notification cache is already loaded.

    NotificationMessage latestNotification; // The latest notification cached.

    /**
     * This leaves context unset. init must run before anything reads storage or logs a write
     * error, because both use context.
     */
    CacheManager() {
        inAppMessagesCache = new HashMap<>();
        inAppContentCache = new HashMap<>();
        eventsCache = new CopyOnWriteArrayList<>();
        inAppMessageCacheLoaded = false;
        inAppContentCacheLoaded = false;
        inAppContentCacheLoading = false;
        eventCacheLoaded = false;
        notificationCacheLoaded = false;
        latestNotification = null;
        inAppContentCallbacks = new ArrayList<>();
    }

    CacheManager(Context context) {
        this();
        init(context);
    }

    /**
     * Created on first use with the context current at that moment, and reused afterwards.
     */
    StorageManager getStorageManager() {
        if (storageManager == null) {
            storageManager = new StorageManager(context);
        }
        return storageManager;
    }

    Date getDate() {
        return new Date();
    }

    void init(Context context) {
        this.context = context;
        itemLifeSpan = getItemLifeSpan();
    }

    /**
     * Auto resolves to Week when in-app messages are activated and to Day otherwise. It is only
     * evaluated in init, so later changes to SMManager settings take effect only on the next init.
     */
    SMClearCache getItemLifeSpan() {
        if (SMManager.CACHE_ITEM_LIFE_SPAN == SMClearCache.Auto) {
            if (SMManager.inAppMessagesActivated) {
                return SMClearCache.Week;
            } else {
                return SMClearCache.Day;
            }
        } else {
            return SMManager.CACHE_ITEM_LIFE_SPAN;
        }
    }

    /**
     * Loads every cache synchronously and replaces the in-memory collections, dropping anything
     * added before. A cache that is missing or unreadable becomes an empty instance. All flags end
     * up true even when reads fail.
     */
    void loadCache() {
        SMLog.i("SM_SDK", "All cache loading...");

        StorageManager storageManager = getStorageManager();

        inAppMessagesCache = loadSingleCache(HashMap.class, IN_APP_MESSAGES_CACHE);
        inAppMessageCacheLoaded = true;

        inAppContentCache = loadSingleCache(HashMap.class, IN_APP_CONTENT_CACHE);
        inAppContentCacheLoaded = true;

        eventsCache = loadSingleCache(CopyOnWriteArrayList.class, EVENTS_CACHE);
        eventCacheLoaded = true;

        try {
            // The notification has no empty fallback. It stays null when there is no file or the
            // read fails.
            latestNotification = (NotificationMessage) storageManager.readFromPrivateFile(NOTIFICATIONS_CACHE);
        } catch (Exception e) {
            latestNotification = null;
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
        }
        notificationCacheLoaded = true;

        SMLog.i("SM_SDK", "All cache loaded");

        // Old in-app messages are pruned at most once per CLEAR_INTERVAL, and also when no clear
        // time has ever been stored.
        if (isLastClearTooOld()) {
            clearInAppMessageCache();
        }
    }

    // Read a single cache asynchronously. The cacheType params correspond to one of the static variable of this class.
    // The callback is executed once the cache is loaded.
    <T> void asyncLoadSingleCache(final Class<T> cacheClass, final String cacheType, final GlobalCallback callback) {
        try {
            StorageManager storageManager = getStorageManager();
            storageManager.asyncReadFromPrivateFile(cacheType, new GlobalCallback() {
                @Override
                public void onAfterProcess(Object object) {
                    // Convert ArrayList to CopyOnWriteArrayList for the events cache
                    if (cacheType.equals(EVENTS_CACHE) && object instanceof ArrayList) {
                        object = convertArrayListToCopyOnWriteArrayList((ArrayList<SMEvent>) object);
                    }

                    // No stored file means the callback receives a new empty instance. If that
                    // instance cannot be created, the callback is never called.
                    if (object == null) {
                        try {
                            object = cacheClass.newInstance();
                            callback.onAfterProcess(object);
                        } catch (Exception e1) {
                            SMLog.e("SM_SDK", "An error occurred while instantiating a cache object", e1);
                        }
                    } else {
                        callback.onAfterProcess(object);
                    }
                }
            });
        } catch (Exception e) {
            // When starting the read throws, the error is only logged and the callback never runs.
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
        }
    }

    // Read a single cache synchronously. The cacheType params correspond to one of the static variable of this class.
    <T> T loadSingleCache(final Class<T> cacheClass, final String cacheType) {
        Object cache = null;
        try {
            StorageManager storageManager = getStorageManager();
            cache = storageManager.readFromPrivateFile(cacheType);

            // Convert ArrayList to CopyOnWriteArrayList for the events cache
            if (cacheType.equals(EVENTS_CACHE) && cache instanceof ArrayList) {
                cache = convertArrayListToCopyOnWriteArrayList((ArrayList<SMEvent>) cache);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
            cache = null;
        }

        // The result can still be null if the empty instance cannot be created.
        if (cache == null) {
            try {
                cache = cacheClass.newInstance();
            } catch (Exception e1) {
                SMLog.e("SM_SDK", "An error occurred while instantiating a cache object", e1);
            }
        }
        return (T) cache;
    }

    private CopyOnWriteArrayList<SMEvent> convertArrayListToCopyOnWriteArrayList(ArrayList<SMEvent> arrayList) {
        return new CopyOnWriteArrayList<>(arrayList);
    }

    // Checks if the last cache clear was done in more than { CLEAR_INTERVAL } ms ago.
    // Returns true if the cache should be cleared, returns false otherwise.
    boolean isLastClearTooOld() {
        StorageManager storageManager = getStorageManager();
        String lastClear = storageManager.read(LAST_CLEAR_TIME);

        // With no recorded clear time, a clear is always due.
        if (TextUtils.isEmpty(lastClear)) {
            return true;
        }

        Date now = getDate();
        // A stored value that is not a number makes parseLong throw, and the exception reaches the
        // caller.
        long timeDiff = now.getTime() - Long.parseLong(lastClear);
        // A difference of exactly 24 hours is not yet too old.
        if (timeDiff > CLEAR_INTERVAL) {
            return true;
        } else {
            return false;
        }
    }

    void asyncLoadInAppMessageCache(final GlobalCallback callback) {
        if (!inAppMessageCacheLoaded) {
            SMLog.i("SM_SDK", "Loading In-App message cache...");
            asyncLoadSingleCache(HashMap.class, IN_APP_MESSAGES_CACHE, new GlobalCallback() {
                public void onAfterProcess(Object object) {
                    // Messages added before the read finished are kept and take precedence over
                    // stored ones with the same id.
                    HashMap<String, InternalInAppMessage> added = inAppMessagesCache;
                    inAppMessagesCache = (HashMap<String, InternalInAppMessage>) object;
                    inAppMessagesCache.putAll(added);
                    inAppMessageCacheLoaded = true;
                    if (!added.isEmpty()) {
                        saveInAppMessageCache();
                    }
                    SMLog.i("SM_SDK", "In-App message cache loaded");

                    if (isLastClearTooOld()) {
                        clearInAppMessageCache();
                    }

                    if (callback != null) {
                        // The callback gets null. Callers read inAppMessagesCache directly.
                        callback.onAfterProcess(null);
                    }
                }
            });
        } else if (callback != null) {
            callback.onAfterProcess(null);
        }
    }

    // Remove elements from the In-App cache that are older than the item lifespan
    void clearInAppMessageCache() {
        Date now = getDate();
        long timeNow = now.getTime();

        long timeDiff = 0;
        // With None, nothing is removed and LAST_CLEAR_TIME is never written, so isLastClearTooOld
        // keeps returning true.
        if (itemLifeSpan != SMClearCache.None) {
            switch (itemLifeSpan) {
                case Day:
                    timeDiff = timeNow - 1000 * 60 * 60 * 24; // 24 hours
                    break;
                case Week:
                    // Here 1000*60*60*24*7 = 604,800,000 still fits in an int. The 30- and 90-day
                    // cases need the L suffix: 30 days is 2,592,000,000 ms, which would overflow
                    // an int.
                    timeDiff = timeNow - 1000 * 60 * 60 * 24 * 7; // 7 days
                    break;
                case Month:
                    timeDiff = timeNow - 1000 * 60 * 60 * 24 * 30L; // 30 days
                    break;
                case Quarter:
                    timeDiff = timeNow - 1000 * 60 * 60 * 24 * 90L; // 3 months
                    break;
                default:
                    // Any other lifespan uses now as the cutoff, so every message received before
                    // now is removed.
                    timeDiff = timeNow;
                    break;
            }

            Iterator<HashMap.Entry<String, InternalInAppMessage>> iterator = inAppMessagesCache.entrySet().iterator();
            boolean itemDeleted = false;
            while (iterator.hasNext()) {
                HashMap.Entry<String, InternalInAppMessage> entry = iterator.next();
                // The comparison is strict, so a message received exactly at the cutoff is kept.
                if (entry.getValue().receptionDate < timeDiff) {
                    iterator.remove();
                    itemDeleted = true;
                }
            }

            StorageManager storageManager = getStorageManager();
            // The cache file is rewritten only when something was removed. The clear time is
            // written either way.
            if (itemDeleted) {
                saveInAppMessageCache();
            }

            storageManager.write(LAST_CLEAR_TIME, String.valueOf(timeNow));
        }
    }

    // Add an In-App Message to the cache
    void addToInAppMessageCache(InternalInAppMessage internalInAppMessage) {
        // With None, messages are not cached at all and no reception date is stamped.
        if (itemLifeSpan != SMClearCache.None) {
            Date now = getDate();
            internalInAppMessage.receptionDate = now.getTime();

            // The same id replaces the earlier entry and restarts its lifespan.
            inAppMessagesCache.put(internalInAppMessage.id, internalInAppMessage);
            saveInAppMessageCache();
        }
    }

    // Add In-App Messages to the cache
    void addToInAppMessageCache(ArrayList<InternalInAppMessage> internalInAppMessageList) {
        if (itemLifeSpan != SMClearCache.None) {
            Date now = getDate();
            // The whole batch shares one reception time and is written once.
            for (InternalInAppMessage inAppMessage : internalInAppMessageList) {
                inAppMessage.receptionDate = now.getTime();
                inAppMessagesCache.put(inAppMessage.id, inAppMessage);
            }

            saveInAppMessageCache();
        }
    }

    InternalInAppMessage getFromInAppMessageCache(String id) {
        // Returns null for an unknown id.
        return inAppMessagesCache.get(id);
    }

    void saveInAppMessageCache() {
        // Until the stored messages are loaded, writing would replace them. The loader saves
        // the merged map once it finishes.
        if (!inAppMessageCacheLoaded) {
            return;
        }
        try {
            StorageManager storageManager = getStorageManager();
            // A shallow HashMap copy of the entries is written, not the live map.
            storageManager.writeInPrivateFile(IN_APP_MESSAGES_CACHE, new HashMap<>(inAppMessagesCache));
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_writing_cache), e);
        }
    }

    // Load the In-App Content cache asynchronously. If the cache is already loaded, execute the callback directly.
    // If the cache is currently being loaded, add the callback to the queue that will be executed once the cache is loaded.
    void asyncLoadInAppContentCache(final GlobalCallback callback) {
        // Only the first caller starts the read. Callers that arrive while it is loading are
        // queued and notified when it finishes.
        if (!inAppContentCacheLoaded && !inAppContentCacheLoading) {
            inAppContentCacheLoading = true;
            if (callback != null) {
                inAppContentCallbacks.add(callback);
            }

            SMLog.i("SM_SDK", "Loading In-App content cache...");
            asyncLoadSingleCache(HashMap.class, IN_APP_CONTENT_CACHE, new GlobalCallback() {
                public void onAfterProcess(Object object) {
                    // Content added before the read finished takes precedence, and the stored map
                    // is then discarded.
                    if (inAppContentCache.isEmpty()) {
                        inAppContentCache = (HashMap<String, ArrayList<SMInAppContent>>) object;
                    }

                    inAppContentCacheLoading = false;
                    inAppContentCacheLoaded = true;
                    SMLog.i("SM_SDK", "In-App content cache loaded");

                    for (GlobalCallback callback : inAppContentCallbacks) {
                        try {
                            // A failing callback is logged and does not stop the remaining ones.
                            callback.onAfterProcess(null);
                        } catch (Exception ex) {
                            SMLog.e("SM_SDK", "Error while executing callback", ex);
                        }
                    }
                    // The queue is released here. From now on the loaded flag sends callers to the
                    // direct branch.
                    inAppContentCallbacks = null;
                }
            });
        } else if (!inAppContentCacheLoaded && callback != null) {
            inAppContentCallbacks.add(callback);
        } else if (inAppContentCacheLoaded && callback != null){
            callback.onAfterProcess(null);
        }
    }

    // Add In-App Content to the cache and sort the list of contents by creation date in each category.
    void addToInAppContentCache(ArrayList<SMInAppContent> contents) {
        // A null list changes nothing.
        if (contents != null) {
            for (SMInAppContent content : contents) {
                if (!inAppContentCache.containsKey(content.category)) {
                    inAppContentCache.put(content.category, new ArrayList<SMInAppContent>());
                }
                inAppContentCache.get(content.category).add(content);
            }

            for (HashMap.Entry<String, ArrayList<SMInAppContent>> entry : inAppContentCache.entrySet()) {
                // Every category is re-sorted newest first by creation on each call, not only the
                // categories that were touched.
                Collections.sort(entry.getValue(),
                        new Comparator<SMInAppContent>() {
                            @Override
                            public int compare(SMInAppContent content1, SMInAppContent content2) {
                                if (content1.creation > content2.creation) {
                                    return -1;
                                } else if (content1.creation == content2.creation) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        });
            }
        }
    }

    ArrayList<SMInAppContent> getInAppContents(String category) {
        if (inAppContentCache.containsKey(category)) {
            // Returns the cached list itself, so changes the caller makes alter the cache.
            return inAppContentCache.get(category);
        } else {
            // An unknown category gets a new empty list, which is not stored in the cache.
            return new ArrayList<>();
        }
    }

    // Return the list of all contents with a loaded image.
    HashMap<String, Bitmap> getDownloadedImages() {
        HashMap<String, Bitmap> images = new HashMap<String, Bitmap>();

        Iterator<HashMap.Entry<String, ArrayList<SMInAppContent>>> iterator = inAppContentCache.entrySet().iterator();
        while (iterator.hasNext()) {
            HashMap.Entry<String, ArrayList<SMInAppContent>> entry = iterator.next();
            for (SMInAppContent content : entry.getValue()) {
                if (content.image != null) {
                    // Keyed by content id. If the same id appears in two categories, only one of
                    // the images is kept.
                    images.put(content.id, content.image);
                }
            }
        }

        return images;
    }

    void clearInAppContentCache() {
        // Only the memory copy is cleared. The file is unchanged until saveInAppContentCache runs.
        inAppContentCache = new HashMap<String, ArrayList<SMInAppContent>>();
    }

    void saveInAppContentCache() {
        try {
            StorageManager storageManager = getStorageManager();
            storageManager.writeInPrivateFile(IN_APP_CONTENT_CACHE, new HashMap<>(inAppContentCache));
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_writing_cache), e);
        }
    }

    // Load the event cache asynchronously.
    // If the cache is already loaded, execute the callback directly.
    void asyncLoadEventCache(final GlobalCallback callback) {
        if (!eventCacheLoaded) {
            SMLog.i("SM_SDK", "Loading event cache...");
            asyncLoadSingleCache(CopyOnWriteArrayList.class, EVENTS_CACHE, new GlobalCallback() {
                public void onAfterProcess(Object object) {
                    // Events added before the load finished are appended after the stored ones, so
                    // the stored events come first.
                    if (eventsCache.isEmpty()) {
                        eventsCache = (CopyOnWriteArrayList<SMEvent>) object;
                    } else {
                        CopyOnWriteArrayList<SMEvent> writeCache = eventsCache;
                        eventsCache = (CopyOnWriteArrayList<SMEvent>) object;
                        eventsCache.addAll(writeCache);
                    }
                    eventCacheLoaded = true;
                    SMLog.i("SM_SDK", "Event cache loaded");

                    if (callback != null) {
                        callback.onAfterProcess(null);
                    }
                }
            });
        } else if (callback != null) {
            callback.onAfterProcess(null);
        }
    }

    // Add the event to the cache
    void addToEventsCache(SMEvent event) {
        eventsCache.add(event);
        // Every add rewrites the whole events file.
        saveEventsCache();
    }

    CopyOnWriteArrayList<SMEvent> getEventsCache() {
        return eventsCache;
    }

    // Remove the event from the cache
    void removeFromEventsCache(SMEvent event) {
        // Removes the first element equal to the given event.
        eventsCache.remove(event);
        saveEventsCache();
    }

    // Clear the events cache
    void clearEventsCache() {
        eventsCache = new CopyOnWriteArrayList<>();
        saveEventsCache();
    }

    void saveEventsCache() {
        try {
            StorageManager storageManager = getStorageManager();
            // Written as a plain ArrayList, which is why the loaders convert it back.
            storageManager.writeInPrivateFile(EVENTS_CACHE, new ArrayList<>(eventsCache));
        } catch (Exception ex) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_writing_cache), ex);
        }
    }

    // Load the notification cache asynchronously.
    // If the cache is already loaded, execute the callback directly.
    void asyncLoadNotificationCache(final GlobalCallback callback) {
        if (!notificationCacheLoaded) {
            SMLog.i("SM_SDK", "Loading notification cache...");
            StorageManager storageManager = getStorageManager();
            storageManager.asyncReadFromPrivateFile(NOTIFICATIONS_CACHE, new GlobalCallback() {
                @Override
                public void onAfterProcess(Object object) {
                    // A notification set before the read finished wins over the stored one.
                    if (latestNotification == null) {
                        latestNotification = (NotificationMessage) object;
                    }
                    notificationCacheLoaded = true;
                    SMLog.i("SM_SDK", "Notification cache loaded");

                    if (callback != null) {
                        callback.onAfterProcess(null);
                    }
                }
            });
        } else if (callback != null) {
            callback.onAfterProcess(null);
        }
    }

    void setLatestNotification(NotificationMessage notification) {
        // The in-memory value is updated even when the write fails. Passing null writes null.
        this.latestNotification = notification;
        try {
            StorageManager storageManager = getStorageManager();
            storageManager.writeInPrivateFile(NOTIFICATIONS_CACHE, latestNotification);
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_writing_cache), e);
        }
    }

    NotificationMessage getLatestNotification() {
        return latestNotification;
    }
}

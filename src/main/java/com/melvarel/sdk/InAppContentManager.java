package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * InApp Content manager
 */
class InAppContentManager extends InAppManager {

    DownloadAsyncTask getDownloadAsyncTask(AfterDownload afterDownload){
        return new DownloadAsyncTask(afterDownload);
    }
    public InAppContentManager() {
        super("SMInAppContent");
    }

    /**
     * Fetch new content from the platform
     *
     * @param context
     */
    void fetchNewContent(final Context context){

        // The fetch decision runs only after the content cache has loaded.
        GlobalCallback cacheCallback = new GlobalCallback() {
          @Override
          public void onAfterProcess(Object object) {
              // Check if it is time to fetch new data
              long lastFetch = isItTimeToGetNewData(context, SMManager.IN_APP_CONTENT_REFRESH_TYPE);
              // Taken before the request, so the stored last fetch is the request start, not the
              // time of the response.
              final long fetchTime = getDate().getTime();

              // Any value other than FETCH_NOT_NEEDED, including NO_LAST_FETCH, triggers a full
              // getContent. The stored time is not sent.
              if (lastFetch != FETCH_NOT_NEEDED) {
                  SMCallback smCallback = new SMCallback() {
                      @Override
                      public void onSuccess(String s) {
                          SMLog.i("SM_SDK", context.getString(R.string.sm_content_retrieved_from_server));
                          storeNewContent(context, s, fetchTime);
                      }

                      @Override
                      public void onError(int i, Exception e) {
                          SMLog.d("SM_SDK", context.getString(R.string.sm_error_getting_content_from_server));
                      }
                  };

                  // Set the callback to be executed once the content has been sent from the server
                  getWebServiceManager(context).getContent(smCallback);
              } else {
                  SMLog.d("SM_SDK", "In-App contents: no fetch needed");
              }
          }
      };

      // Initiate the cache if necessary
      CacheManager cacheManager = getSMManager().getCacheManager();
      cacheManager.asyncLoadInAppContentCache(cacheCallback);
    }

    /**
     * Get the usable InApp contents filtered by category and type. We are taking expiration dates into consideration
     *
     * @param category Categories used to filter the contents
     * @param contentType SMInAppContent type
     * @param maxNumberOfContent The maximum number of contents that should be returned. -1 to return all contents
     * @param callback If not null, the onAfterProcess method will be called at the end and return the filtered data
     */
    void getUsableContent(final String category, final SMContentType contentType, final int maxNumberOfContent, final GlobalCallback callback) {
        // The callback receives the filtered list only after the cache has finished loading
        // asynchronously.
        GlobalCallback cacheCallback = new GlobalCallback() {
            @Override
            public void onAfterProcess(Object object) {
                ArrayList<SMInAppContent> contentList = getSMManager().getCacheManager().getInAppContents(category);
                ArrayList<SMInAppContent> filteredContentList = filterContents(contentList, contentType, maxNumberOfContent);
                if(callback != null) callback.onAfterProcess(filteredContentList);
            }
        };

        // Initialize the cache if necessary
        CacheManager cacheManager = getSMManager().getCacheManager();
        cacheManager.asyncLoadInAppContentCache(cacheCallback);
    }

    /**
     * Get the usable InApp contents filtered by category and type. We are taking expiration dates into consideration
     *
     * @param category Categories used to filter the contents
     * @param contentType SMInAppContent type
     * @param maxNumberOfContent The maximum number of contents that should be returned. -1 to return all contents
     * @return ArrayList<SMInAppContent>
     */
    ArrayList<SMInAppContent> getUsableContent(final String category, final SMContentType contentType, final int maxNumberOfContent) {
        // Reads the cache as it is now, without waiting for an asynchronous load.
        ArrayList<SMInAppContent> contentList = getSMManager().getCacheManager().getInAppContents(category);
        return filterContents(contentList, contentType, maxNumberOfContent);
    }

    /**
     * Filter the given InApp contents by type. We are taking expiration dates into consideration
     *
     * @param contentList Content list to filter
     * @param contentType SMInAppContent type
     * @param maxNumberOfContent The maximum number of contents that should be returned. -1 to return all contents
     * @return ArrayList<SMInAppContent>
     */
    ArrayList<SMInAppContent> filterContents(ArrayList<SMInAppContent> contentList, final SMContentType contentType, final int maxNumberOfContent) {
        // Keeps list order and stops after maxNumberOfContent matches. -1 means no limit; 0 or any
        // other negative value gives an empty list. An expiration of 0 means never expires;
        // otherwise it must be strictly later than now.
        ArrayList<SMInAppContent> filteredContentList = new ArrayList<>();
        long currentDate = getDate().getTime();
        int listSize = contentList.size();
        for (int i = 0, result = 0; (maxNumberOfContent == -1 || result < maxNumberOfContent) && i < listSize; i++) {
            // Match the content type
            SMInAppContent content =  contentList.get(i);
            if (content.type.equals(contentType)) {
                if (content.expiration == 0 || content.expiration > currentDate) {
                    // Keep contents shown until replaced, unseen ones, and those first seen in the current session
                    if((content.displayMode == SMInAppContent.DisplayMode.UntilReplaced) || (!content.seen || content.firstSeenInCurrentSession)) {
                        filteredContentList.add(contentList.get(i));
                        result++;
                    }
                }
            }
        }
        return filteredContentList;
    }

    /**
     * Mark an SMInAppContent as seen, also as being seen for the current session.
     *
     * @param content
     */
    void markAsSeen(SMInAppContent content) {
        // Only the first call changes the flags and saves the cache. firstSeenInCurrentSession
        // keeps the content passing filterContents even though it is now seen.
        if (!content.seen) {
            content.seen = true;
            content.firstSeenInCurrentSession = true;
            getSMManager().getCacheManager().saveInAppContentCache();
        }
    }

    /**
     * Store the new InApp contents into the cache
     *
     * @param context
     * @param response
     * @param fetchTime
     */
    void storeNewContent(Context context, String response, long fetchTime) {
        // Stored before the empty-response check, so an empty response still counts as a fetch and
        // delays the next one.
        setLastFetch(context, fetchTime);

        if (TextUtils.isEmpty(response)) return;

        ArrayList<SMInAppContent> listToStore = new ArrayList<>();
        CacheManager cacheManager = getSMManager().getCacheManager();
        HashMap<String, Integer> contentsPerCategories = new HashMap<>();
        // Taken before the cache is cleared. Images are matched by content id below, so returning
        // contents are not downloaded again.
        HashMap<String, Bitmap> cachedBitmaps = cacheManager.getDownloadedImages();
        cacheManager.clearInAppContentCache();

        try {
            JSONArray contents = new JSONArray(response);
            int contentsLength = contents.length();
            for (int i = 0; i < contentsLength; i++) {
                // Each array entry is passed to SMInAppContent as its own JSON string.
                SMInAppContent content = new SMInAppContent(contents.get(i).toString());
                listToStore.add(content);

                // Save the number of contents per categories
                if (!contentsPerCategories.containsKey(content.category)) contentsPerCategories.put(content.category, 1);
                else contentsPerCategories.put(content.category, contentsPerCategories.get(content.category) + 1);

                // If the InApp contents are images, we are then downloading them
                if (content.type.equals(SMContentType.Image) && content.toBeDownloaded) {
                    // Check if the image has already been downloaded
                    if (cachedBitmaps.containsKey(content.id)) content.image = cachedBitmaps.get(content.id);
                    else downloadImage(content);
                }
            }

            // Save the new contents into the cache
            cachedBitmaps.clear();
            // Image downloads started above may still be running. Each one saves the cache again
            // when its bitmap arrives.
            cacheManager.addToInAppContentCache(listToStore);
            cacheManager.saveInAppContentCache();

            // We notify that we have new contents available
            sendBroadcast(context, "SMReceivedInAppContent", "SMDataInAppContents", contentsPerCategories);

            // Post the new values to the livedata
            getSMManager().getObserverManager().getInAppContentLiveData().postValue(contentsPerCategories);
        } catch (Exception e) {
            SMLog.e("SM_SDK", context.getString(R.string.sm_error_parsing_content), e);
        }
     }

    /**
     * Download the image whose url is the content body. We then store the resulting bitmap in the SMInAppContent object
     *
     * @param content
     */
    void downloadImage(final SMInAppContent content) {
        // Treats the content body as the image URL. On a null result the image stays unset and the
        // cache is not saved again. On success the bitmap is set on the same object that was added
        // to the cache.
        DownloadAsyncTask downloadAsyncTask = getDownloadAsyncTask(new AfterDownload() {
            @Override
            public void onAfterDownload(Bitmap result) {
                if (result != null) {
                    content.image = result;
                    getSMManager().getCacheManager().saveInAppContentCache();
                }
            }
        });
        downloadAsyncTask.execute(content.body.toString());
    }
}

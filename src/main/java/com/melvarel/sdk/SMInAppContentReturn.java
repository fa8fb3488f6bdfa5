/*
 * Callback that receives the retrieved list of in-app contents.
 */
package com.melvarel.sdk;

import java.util.ArrayList;

interface SMInAppContentReturn {
    void onRetrieve(ArrayList<SMInAppContent> result);
}

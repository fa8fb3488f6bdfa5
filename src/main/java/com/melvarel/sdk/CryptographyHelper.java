/*
 * Provides SHA-256 hashing, AES-CBC decryption and HMAC-SHA256 signed JSON Web Tokens. aes256Init
 * must run before aes256Decrypt: it stores a decrypt-mode cipher in the shared field, and
 * aes256Decrypt returns its input unchanged while that field is null. getJsonWebToken builds the
 * header and claims, encodes them as base64url, and signs them with the given key. It takes its
 * clock from getCurrentTimeInMillis and its issuer from getSdkVersion.
 */
package com.melvarel.sdk;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CryptographyHelper {

    private final String charset = "US-ASCII";
    /**
     * Null until aes256Init succeeds with a non-empty key and IV, and reset to null when
     * aes256Init is called with a null or empty value.
     */
    private Cipher cipher;

    Date getDate() {
        return new Date();
    }

    long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }

    byte[] getSha256Hash(String input) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // SHA-256 always yields 32 bytes, whatever the input length.
        return digest.digest(input.getBytes(charset));
    }

    void aes256Init(String key, String iv) throws Exception {
        if (key == null || key.isEmpty() || iv == null || iv.isEmpty()) {
            cipher = null;
            SMLog.d("SM_SDK", "Attempting to initialize AES decryption with null or empty key or IV");
        } else {
            // The 32-byte digest gives an AES-256 key, so a five-character key still produces a
            // 256-bit key.
            SecretKeySpec keySpec = new SecretKeySpec(getSha256Hash(key), "AES");
            // For CBC the IV must decode to 16 bytes, otherwise cipher.init throws and the
            // exception reaches the caller.
            IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP));
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            SMLog.i("SM_SDK", "AES decryption correctly initialized");
        }
    }

    String aes256Decrypt(String encrypted) throws Exception {
        if (cipher != null) {
            byte[] encryptedBytes = Base64.decode(encrypted, Base64.NO_WRAP);
            // Padding or key mismatches throw from doFinal to the caller. After doFinal the cipher
            // returns to its initialized state, so later calls reuse the same key and IV.
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            SMLog.i("SM_SDK", "AES decryption successful!");
            return new String(decrypted, "UTF-8");
        } else {
            SMLog.d("SM_SDK", "Attempting AES decryption without initializing first. The encrypted string will be returned.");
            return encrypted;
        }
    }

    String getJsonWebToken(String smKey, String appKey, String webServicePath, String webServicemethod) {
        String jwt = "";
        // Seconds since the epoch, as JWT claims require. For example, now 1000 gives nbf and iat
        // 1000 and exp 1005.
        long now = getCurrentTimeInMillis() / 1000;
        long exp = now + 5;

        try {
            SecretKeySpec signingKey = new SecretKeySpec(smKey.getBytes("UTF-8"), "HmacSHA256");
            GsonBuilder builder = new GsonBuilder();
            builder.enableComplexMapKeySerialization();
            Gson gson = builder.create();

            Map<String, Object> header = new HashMap<>();
            Map<String, Object> body = new HashMap<>();

            header.put("alg", "HS256");
            body.put("iss", getSdkVersion());
            body.put("aud", appKey);
            body.put("nbf", (int)now);
            body.put("iat", (int)now);
            body.put("exp", (int)exp);
            body.put("url", webServicePath);
            body.put("method", webServicemethod);

            // Header and claims are each encoded as unpadded base64url and joined with a dot. The
            // result is the exact byte string that the HMAC signs.
            jwt = Base64.encodeToString(gson.toJson(header).getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)
                    + "." +
                    Base64.encodeToString(gson.toJson(body).getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            sha256_HMAC.init(signingKey);

            // The signature covers the "header.body" string and is appended as the third
            // dot-separated segment.
            String signature = Base64.encodeToString(sha256_HMAC.doFinal(jwt.getBytes("UTF-8")), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            jwt += "." + signature;
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Cannot create the Json Web Token required to communicate with the platform", e);
            // Any failure yields an empty string, never null or a partial token.
            jwt = "";
        }
        return jwt;
    }

    String getSdkVersion(){
        return "3.3.0";
    }
}

/*
 * Lets the user answer a message button by typing text, attaching a photo, or both, and sends that
 * answer or a cancel event to the web service. onCreate finds the button whose id came in the
 * intent and shows only the text or picture areas its action needs. Once storage permission is
 * granted, it enables the gallery and camera buttons. Picked or captured images come back through
 * onActivityResult, where rotateImage decodes them and turns them upright using EXIF or MediaStore
 * orientation. The button, bitmap and fileUri fields carry state between these callbacks, and
 * fileUri survives recreation through the saved instance state.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

public class SMResponseActivity extends MainActivity {

    // region Private Fields

    // variables/casting
    SMNotificationButton button;
    /**
     * Set only in onActivityResult. While it is null, a picture-only answer sends nothing and the
     * screen stays open.
     */
    Bitmap bitmap; // Use to store the bitmap of the photo taked/selected by the user
    File imageFile;
    /**
     * Content uri inserted before the camera starts and read back when the RESULT_GET_FROM_URI
     * result arrives. It is saved and restored with the instance state.
     */
    Uri fileUri;

    // Constants
    final private int RESULT_LOAD_FROM_GALLERY = 1;
    final private int RESULT_GET_FROM_URI = 2;
    final private int RESULT_GET_NEW_IMG = 3;

    // endregion

    // region Abstract Class Accessors

    Matrix getMatrix() {
        // Returns a new Matrix on each call, so the rotation in rotateImage always starts from
        // identity.
        return new Matrix();
    }
    @Override
    WebServiceManager getWebServiceManager() {
        return new WebServiceManager(this);
    }
    SMEventCancel getSMEventCancel(String notificationButtonId, String notificationButtonInAppId,
                                   BaseMessage.LogicalType currentLogicalType, Hashtable<String, String> currentData, Hashtable<String, String> currentDataButton) {
        return new SMEventCancel(notificationButtonId, notificationButtonInAppId, currentLogicalType, currentData, currentDataButton);
    }
    BitmapHelper getBitmapHelper() {
        return new BitmapHelper();
    }
    PermissionManager getPermissionManager() {
        return new PermissionManager(this);
    }

    // endregion

    // region Constructors

    public SMResponseActivity() { }

    // endregion

    // region Protected Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int layoutResId;
        if (DeviceManager.getAndroidVersion() >= 23) {
            layoutResId = R.layout.activity_response;
        } else {
            layoutResId = R.layout.activity_response_old;
        }
        // Calls MainActivity.onCreate with the chosen layout through superOnCreate. The inherited
        // message field is read only after this call.
        superOnCreate(savedInstanceState, layoutResId);

        // Restores the camera uri, so a capture result delivered after recreation still finds its
        // image.
        if (savedInstanceState != null)
            fileUri = savedInstanceState.getParcelable("fileUri");

        Intent currentIntent = getIntent();

        // Id of the button that opened this screen. It is matched against message.buttons first.
        String keyCurrentButton = currentIntent.getStringExtra("NotificationButtonID");

        if (message != null) {
            button = findButton(keyCurrentButton, message.buttons);

            // Searches the notification-specific buttons only when the general list has no match.
            if (button == null && message instanceof NotificationMessage)
                button = findButton(keyCurrentButton, ((NotificationMessage) message).notificationButtons);

            // With no matching button, or any action other than picture or text-plus-picture, the
            // picture area is hidden and the text area stays visible.
            if (button == null || (button.action != ButtonFactory.BUTTON_ACTION_RETURN_PICTURE && button.action != ButtonFactory.BUTTON_ACTION_RETURN_TEXTPICTURE)) {
                LinearLayout imageLayout = (LinearLayout) findViewById(R.id.pictureResponse);
                imageLayout.setVisibility(View.GONE);
            }
            else {
                // A picture-only answer keeps the soft keyboard hidden when the screen opens.
                if (button.action == ButtonFactory.BUTTON_ACTION_RETURN_PICTURE)
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                PermissionManager permissionManager = getPermissionManager();

                // Write access to external storage gates the gallery and camera buttons. If
                // checkAndManagePermissions returns false, they are only enabled later by
                // onRequestPermissionsResult when it reports a grant with the same request code.
                String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if(permissionManager.checkAndManagePermissions(findViewById(R.id.pictureResponse), R.string.sm_permission_explanation_write_external_storage, permissions,
                        getResources().getInteger(R.integer.sm_permission_request_write_external_storage)))
                    giveAccessToPictures();

                // A picture-only answer also hides the text area, leaving only the image controls.
                if (button.action == ButtonFactory.BUTTON_ACTION_RETURN_PICTURE)
                {
                    LinearLayout textLayout = (LinearLayout) findViewById(R.id.textResponse);
                    textLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    // endregion

    // region Private Methods

    SMNotificationButton findButton(String keyCurrentButton, SMNotificationButton[] currentButtons) {
        // Returns the first button whose id equals keyCurrentButton; the loop stops as soon as one
        // is found. Returns null when the array is null or nothing matches. A null
        // keyCurrentButton matches nothing, because equals is called on each button's id.
        SMNotificationButton currentButton = null;

        // retrieval of the button that triggered this activity
        if (currentButtons != null) {
            for (int i = 0; currentButton == null && i < currentButtons.length; i++) {
                if (currentButtons[i].id.equals(keyCurrentButton))
                    currentButton = currentButtons[i];
            }
        }
        return currentButton;
    }

    void superOnCreate(Bundle savedInstanceState, int layoutResId) {
        super.onCreate(savedInstanceState, layoutResId);
    }

    void giveAccessToPictures() {
        // Hides the no-permission notice, then shows both picker buttons tinted with the inherited
        // color_2.
        View noPermissionMessage = findViewById(R.id.sm_no_permission);
        noPermissionMessage.setVisibility(View.GONE);

        ImageButton galleryButton = (ImageButton)findViewById(R.id.takePictureFromGallery);
        galleryButton.setVisibility(View.VISIBLE);
        galleryButton.setColorFilter(color_2);
        galleryButton.setOnClickListener(new View.OnClickListener() {
        @Override
            public void onClick(View v) {
                // The picker's result comes back under RESULT_LOAD_FROM_GALLERY, with the chosen
                // image's uri in the result data.
                Intent callGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(callGallery, RESULT_LOAD_FROM_GALLERY);
            }
        });

        ImageButton cameraButton = (ImageButton)findViewById(R.id.takePictureFromCamera);
        cameraButton.setVisibility(View.VISIBLE);
        cameraButton.setColorFilter(color_2);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // Proceeds only when some installed app can handle image capture; otherwise the
                // tap does nothing.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // A MediaStore row is inserted first, so the camera writes the full image
                    // there and the result uses RESULT_GET_FROM_URI. If the insert yields null,
                    // the camera returns only a small bitmap in the extras, under
                    // RESULT_GET_NEW_IMG.
                    fileUri = getNewFileUri();
                    if(fileUri != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(takePictureIntent, RESULT_GET_FROM_URI);
                    }
                    else
                        startActivityForResult(takePictureIntent, RESULT_GET_NEW_IMG);
                }
            }
        });
    }

    Uri getNewFileUri() {
        // Inserts an image row holding just a MIME type into external media. The returned content
        // uri can be null, which the camera handler checks.
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");

        ContentResolver cr = getContentResolver();
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the bitmap and the picker buttons unchanged.
        if (resultCode == RESULT_OK) {
            try
            {
                ImageView pictureZone = (ImageView)findViewById(R.id.imgView);

                // For a request code outside the three constants, the bitmap keeps its previous
                // value.
                switch(requestCode) {
                    case RESULT_LOAD_FROM_GALLERY:
                            Uri selectedImage = data.getData();
                            bitmap = rotateImage(selectedImage);
                        break;

                    case RESULT_GET_FROM_URI:
                        // fileUri was set just before the camera started, or restored in onCreate
                        // after recreation.
                        bitmap = rotateImage(fileUri);
                        break;

                    case RESULT_GET_NEW_IMG:
                        Bundle extras = data.getExtras();

                        if ( extras != null ) {
                          // When no output uri was given, the "data" extra carries the camera's
                          // bitmap.
                          bitmap = (Bitmap) extras.get("data");
                        }
                        break;
                }

                // Both picker buttons are hidden after any successful result, even if no bitmap
                // was obtained, so no further image can be chosen on this screen.
                ImageButton btnGallery = (ImageButton)findViewById(R.id.takePictureFromGallery);
                btnGallery.setVisibility(View.GONE);

                ImageButton btnCamera = (ImageButton)findViewById(R.id.takePictureFromCamera);
                btnCamera.setVisibility(View.GONE);

                if(bitmap != null)
                {
                    pictureZone.setImageBitmap(bitmap);
                    pictureZone.setVisibility(View.VISIBLE);
                }
            }
            catch(Exception ex)
            {
                // Any decoding or view failure is only logged. If it happens before the buttons
                // are hidden, they stay visible.
                SMLog.e("SM_SDK", ex.getMessage(), ex);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only the storage request code. A grant reveals the gallery and camera buttons; a
        // denial or an empty result leaves them hidden.
        if(requestCode == getResources().getInteger(R.integer.sm_permission_request_write_external_storage)) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                giveAccessToPictures();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Up navigation counts as cancelling, so a cancel event is sent before the screen
        // finishes.
        if (id == android.R.id.home) {
            sendCancelEvent();
            finish();
            return true;
        }

        if (id == R.id.sm_action_response_validation)
        {
            // Without a button or message, the tap is consumed but nothing is sent.
            if (button != null && message != null)
            {
                TextView textField = (TextView) findViewById(R.id.textField);
                String textToSend = textField.getText().toString();
                SMEventMedia event = null;

                // The button action decides the payload. Text-only answers use sendEvent, picture
                // answers send the bitmap bytes with sendMedia, and text-plus-picture answers send
                // whichever part is present. An empty text with no bitmap sends nothing.
                switch(button.action) {
                    case ButtonFactory.BUTTON_ACTION_RETURN_TEXT:
                        // reply
                        if (!TextUtils.isEmpty(textToSend))
                        {
                            event = new SMEventMedia(button.id , message.id, message.logicalType, message.data, button.data, textToSend);
                            getWebServiceManager().sendEvent(event);
                        }
                        break;
                    case ButtonFactory.BUTTON_ACTION_RETURN_PICTURE:
                        // picture
                        if(bitmap != null)
                        {
                            byte[] b = getBitmapHelper().getByteArrayFromBitmap(bitmap);
                            event = new SMEventMedia(button.id , message.id, message.logicalType, message.data, button.data,  b);
                            getWebServiceManager().sendMedia(event);
                        }
                        break;
                    case ButtonFactory.BUTTON_ACTION_RETURN_TEXTPICTURE:
                        // reply and picture
                        if (!TextUtils.isEmpty(textToSend) ||  bitmap != null)
                        {
                            // With no bitmap, a text-only event is sent. With a bitmap, the bytes
                            // go with the text, which may be empty.
                            if(bitmap == null)
                            {
                                event = new SMEventMedia(button.id , message.id, message.logicalType, message.data, button.data,  textToSend);
                                getWebServiceManager().sendEvent(event);
                            }
                            else
                            {
                                byte[] b = getBitmapHelper().getByteArrayFromBitmap(bitmap);
                                event = new SMEventMedia(button.id , message.id, message.logicalType, message.data, button.data,  b, textToSend);
                                getWebServiceManager().sendMedia(event);
                            }
                        }
                        break;
                }

                // The screen closes only when an event was built and sent; an empty answer keeps
                // it open.
                if(event != null)
                    finish();
            }
            return true;
        }

        // Any other item id goes to executeButtonAction before the base class handles the item.
        executeButtonAction(id);

        return superOnOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null)
        {
            // Inflate the menu; this adds items to the action bar if it is present.
            this.getMenuInflater().inflate(R.menu.menu_response, menu);
            // Kept in the inherited actionBarMenu field.
            actionBarMenu = menu;

            MenuItem item = actionBarMenu.findItem(R.id.sm_action_response_validation);
            // For the color to be applied to the icon even outside the overflow menu
            if (DeviceManager.getAndroidVersion() >= 29)
                item.getIcon().setColorFilter(new PorterDuffColorFilter(color_2, PorterDuff.Mode.MULTIPLY));
            else
                item.getIcon().setColorFilter(color_2, PorterDuff.Mode.MULTIPLY);
        }
        // Always returns true, even when menu is null and nothing was inflated.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back also sends a cancel event before the default back handling runs.
        sendCancelEvent();
        superOnBackPressed();
    }

    void superOnBackPressed() {
        super.onBackPressed();
    }

    void sendCancelEvent() {
        // The cancel event needs both the button and the message. Without them, only a debug line
        // is logged.
        if (button != null && message != null) {
            // event creation and sending ("cancel" action)
            SMEventCancel event = getSMEventCancel(button.id, message.id, message.logicalType, message.data, button.data);
            getWebServiceManager().sendEvent(event);

            SMLog.i("SM_SDK", getString(R.string.sm_event_sent_cancel));
        }
        else
            SMLog.d("SM_SDK", getString(R.string.sm_impossible_case));
    }

    Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix m, boolean filter) {
        return Bitmap.createBitmap(source, x, y , width, height, m, filter);
    }

    Bitmap getBitmapFromMediaStore(ContentResolver cr, Uri uri) throws Exception {
        // API 28 and above decode with ImageDecoder; older versions use
        // MediaStore.Images.Media.getBitmap. The rotation step in rotateImage relies on this same
        // version split.
        if (DeviceManager.getAndroidVersion() >= 28) {
            ImageDecoder.Source source = ImageDecoder.createSource(cr, uri);
            return ImageDecoder.decodeBitmap(source);
        }

        return MediaStore.Images.Media.getBitmap(cr, uri);
    }

    Bitmap rotateImage(Uri uri) {
        // ContentResolver
        ContentResolver contentResolver = getContentResolver();

        // Load the selected photo
        Bitmap selectedImage = null;
        try {
            // A decoding failure leaves selectedImage null. Orientation is still read, but no
            // rotation is applied and null is returned.
            selectedImage = getBitmapFromMediaStore(contentResolver, uri);
        }
        catch (Exception ex) {
            SMLog.e("SM_SDK", getString(R.string.sm_error_get_bitmap), ex);
        }

        // InputStream
        InputStream inputStream = null;
        try {
            // A separate stream is opened only for EXIF reading and is closed right after the
            // orientation is read.
            inputStream = contentResolver.openInputStream(uri);
        }
        catch (Exception ex) {
            SMLog.e("SM_SDK", getString(R.string.sm_error_get_stream), ex);
        }

        // Rotate the photo
        int orientation = -1;
        if (inputStream != null) {
            orientation = getOrientationFromExif(inputStream);
            try {
                inputStream.close();
            }
            catch (Exception ex) {
                SMLog.e("SM_SDK", getString(R.string.sm_error_get_stream), ex);
            }
        }

        if (orientation == -1)
            orientation = getOrientationFromMediaStore(uri);

        // -1 means unknown and 0 means upright; both keep the decoded bitmap. For 90, a 4000x3000
        // bitmap comes back from createBitmap as 3000x4000. From API 28 ImageDecoder already
        // applies the orientation, so no rotation is done here.
        if(DeviceManager.getAndroidVersion() < 28 && selectedImage != null && orientation != -1 && orientation != 0) {
            Matrix matrix = SMResponseActivity.this.getMatrix();
            matrix.postRotate(orientation);
            selectedImage = SMResponseActivity.this.createBitmap(selectedImage, 0, 0, selectedImage.getWidth(), selectedImage.getHeight(), matrix, true);
        }

        return selectedImage;
    }

    ExifIFD0Directory getExifDirectory(InputStream inputStream) throws Exception {
        // Read errors are logged and turned into a null result rather than thrown. The result is
        // also null when the metadata has no IFD0 directory.
        Metadata metadata = null;
        try {
            metadata = ImageMetadataReader.readMetadata(inputStream);
        }
        catch(Exception ex) {
            SMLog.e("SM_SDK", getString(R.string.sm_error_get_exif), ex);
        }

        ExifIFD0Directory directory = null;
        if (metadata != null)
            directory = metadata.getFirstDirectoryOfType(ExifIFD0Directory.class);

        return directory;
    }

    // return value: -1 = KO, >=0 = OK
    int getOrientationFromExif(InputStream inputStream) {
        // Any orientation value not listed below, a missing tag, a read failure or any other
        // exception gives -1, so the caller falls back to MediaStore.
        try
        {
            ExifIFD0Directory directory = null;

            try {
                directory = getExifDirectory(inputStream);
            }
            catch(Exception ex) {
                SMLog.e("SM_SDK", getString(R.string.sm_error_get_exif), ex);
            }

            if (directory != null) {
                // 274: EXIF orientation tag
                if (directory.containsTag(274)) {
                    try {
                        int orientation = directory.getInt(274);

                        switch (orientation) {
                            case 1:
                                // no rotation
                                return 0;
                            case 6:
                                // rotate 90 degrees
                                return 90;
                            case 3:
                                // rotate 180 degrees
                                return 180;
                            case 8:
                                // rotate 270 degrees
                                return 270;
                        }
                    }
                    catch (Exception ex) {
                        SMLog.e("SM_SDK", getString(R.string.sm_error_get_exif), ex);
                    }
                }
            }
        } catch (Exception ex) {
            SMLog.e("SM_SDK", getString(R.string.sm_error_get_exif), ex);
        }

        return -1;
    }

    int getOrientationFromMediaStore(Uri uriPhoto) {
        String[] filePathColumn = {MediaStore.Images.Media.ORIENTATION};
        // Queries the orientation column for the uri and returns it only when exactly one row
        // comes back. A null cursor, or zero or several rows, give -1, and any cursor that was
        // returned is closed on both paths.
        Cursor c = getContentResolver().query(uriPhoto, filePathColumn, null, null, null);
        if (c != null && c.getCount() == 1) {
            c.moveToFirst();

            // For example, a row holding 90 returns 90, which rotateImage turns into a 90 degree
            // rotation on devices below API 28.
            int orientation = c.getInt(0);
            c.close();
            return orientation;
        }
        if (c != null)
            c.close();
        return -1;
    }
    // endregion
}

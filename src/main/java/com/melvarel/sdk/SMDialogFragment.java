/*
 * Builds and shows an alert dialog for an in-app message. newInstance stores the message in the
 * fragment arguments, and onCreateDialog reads it back, inflates the dialog layout and fills in
 * the title, body and buttons. Buttons are placed in horizontal rows. The number per row comes
 * from getMaxButtonPerRow, which compares measured button widths with 75% of the screen width
 * minus the window's padding. onResume then sets the window to that same 75% width. onDismiss
 * announces the dismissal through a local broadcast and a LiveData update.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Class that manages and create the Dialog with the message extra data and buttons.
 *
 */
public class SMDialogFragment extends DialogFragment
{
	/**
	 * Bundle key under which newInstance stores the message and onCreateDialog reads it back.
	 */
	private static final String NOTIFICATION_ARGUMENT = "Notification";

	/**
	 * Set from getActivity() in onCreateDialog; addButtons, getMaxButtonPerRow and onDismiss use
	 * it after that point.
	 */
	Activity activity;
	
	/**
	 * Message shown in the dialog
	 */
	InternalInAppMessage notificationMessage;

	/**
	 * Shared by onCreateDialog and onResume, so buttons are sized for the same width the window is
	 * given later; for example, a 1080 px wide screen gives 810 px.
	 */
	private final float SCREEN_WIDTH_PERCENTAGE = 0.75f;

	private ButtonFactory buttonFactory;

	AlertDialog.Builder getBuilder()
	{
		return new AlertDialog.Builder(activity);
	}

	ButtonFactory getButtonFactory()
	{
		// Created on first use and then kept for the fragment's lifetime.
		if (buttonFactory == null) buttonFactory = new ButtonFactory(getActivity());
		return buttonFactory;
	}

	LinearLayout getTableRow()
	{
		return new LinearLayout(activity, null);
	}

	LinearLayout.LayoutParams getButtonParams()
	{
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	StyleHelper getStyleHelper()
	{
		return new StyleHelper();
	}


	/**
	 * Create a {@link SMDialogFragment}
	 *
	 * @param fcmMessage message built with extra data
	 * @return {@link SMDialogFragment}
	 */
	public static SMDialogFragment newInstance(InternalInAppMessage fcmMessage)
	{
		SMDialogFragment dialogFragment = new SMDialogFragment();
		Bundle args = new Bundle();
		// Stored in the arguments rather than a field, so the message can be read again when the
		// framework recreates the fragment.
		args.putSerializable(NOTIFICATION_ARGUMENT, fcmMessage);

		dialogFragment.setArguments(args);

		return dialogFragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		activity = getActivity();
		AlertDialog.Builder builder = getBuilder();

		LayoutInflater inflater = activity.getLayoutInflater();
		View view = null;
		try
		{
			// If inflation fails, the error is logged and the dialog is built without the custom
			// view, and the steps that fill in content are skipped.
			view = inflater.inflate(R.layout.fragment_smdialog_material, null);
			builder.setView(view);
		}
		catch(Exception e)
		{
			SMLog.e("SM_SDK", getString(R.string.sm_error_creating_fragment_layout), e);
		}


		// This dialog is created only to read its decor view padding. The dialog returned at the
		// end comes from a second create() on the same builder, which still holds the filled-in
		// view.
		Dialog dialog = builder.create();
		Window window = dialog.getWindow();
		View parent = window != null ? window.getDecorView() : null;

		Bundle arguments = getArguments();

		if(arguments != null)
		{
			notificationMessage = (InternalInAppMessage) arguments.getSerializable(NOTIFICATION_ARGUMENT);

			if (view != null)
			{
				try
				{
					addTitle(view, notificationMessage);
					addContent(view, notificationMessage);
					if (parent != null)
					{
						// Example: a 1080 px screen gives 810 px desired, and 24 px of padding on
						// each side leaves 762 px for buttons. Buttons are added only when the
						// decor view exists.
						float desiredWidth = getScreenWidth() * SCREEN_WIDTH_PERCENTAGE;
						float availableWidth = desiredWidth - parent.getPaddingLeft() - parent.getPaddingRight();
						addButtons(view, notificationMessage, availableWidth);
					}
				}
				catch(Exception e)
				{
					// Any failure while filling the title, body or buttons is logged, and the
					// dialog is still returned.
					SMLog.e("SM_SDK", getString(R.string.sm_error_creating_fragment_layout), e);
				}
			}
		}

		return builder.create();
	}

	@Override
	public void onResume()
	{
		Window window = getDialog().getWindow();
		// Runs before super.onResume so the window is sized to 75% of the screen width, with a
		// height that wraps its content.
		if (window != null) window.setLayout((int)(getScreenWidth() * SCREEN_WIDTH_PERCENTAGE), ViewGroup.LayoutParams.WRAP_CONTENT);
		super.onResume();
	}

	float getScreenWidth()
	{
		Point size = new Point();
		// Without an attached activity the point stays at 0, so the returned width is 0.
		if (getActivity() != null) getActivity().getWindowManager().getDefaultDisplay().getSize(size);
		return size.x;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		Intent intent = new Intent("SMEventWillDismissNotification");
		SMLog.i("SM_SDK", "Sending broadcast SMEventWillDismissNotification");
		SMLocalBroadcastManager.sendBroadcast(activity, intent);
		// Posts null to the dismissed-message LiveData only to notify observers; the value itself
		// carries no data.
		SMManager.getInstance().getObserverManager().getMessageDismissedLiveData().postValue(null);
		super.onDismiss(dialog);
	}


	void addTitle(View dialogRootView, InternalInAppMessage notification)
	{
		TextView title = dialogRootView.findViewById(R.id.sm_dialog_title);
		// A null or empty title hides both the title view and the divider under it, instead of
		// showing blank text.
		if (notification.title != null && !"".equals(notification.title))
		{
			title.setText(notification.title);
		}
		else
		{
			title.setVisibility(View.GONE);
			dialogRootView.findViewById(R.id.sm_dialog_upper_divider).setVisibility(View.GONE);
		}
	}

	void addContent(View dialogRootView, InternalInAppMessage notification)
	{
		TextView content = dialogRootView.findViewById(R.id.sm_dialog_message);
		// The body is converted with toString, so a null body throws here and is caught in
		// onCreateDialog. The scrolling movement method lets long text scroll inside the view.
		content.setText(notification.body.toString());
		content.setVerticalScrollBarEnabled(true);
		content.setMovementMethod(new ScrollingMovementMethod());
	}

	void addButtons(View dialogRootView, InternalInAppMessage fcmMessage, float availableWidth)
	{
		Resources resources = getResources();
		ButtonFactory buttonFactory = getButtonFactory();
		SMNotificationButton[] buttons;

		// When the message has no buttons, a single OK button with the default action and the id
		// "#" is built, so the dialog always shows at least one button.
		if (fcmMessage.buttons != null && fcmMessage.buttons.length != 0) buttons = fcmMessage.buttons;
		else
		{
			// Create the OK Button
			SMNotificationButton button = new SMNotificationButton();
			button.action = ButtonFactory.BUTTON_ACTION_DEFAULT;
			button.id = "#";
			button.label = resources.getString(R.string.button_ok);

			buttons = new SMNotificationButton[1];
			buttons[0] = button;
		}

		LinearLayout innerTable = dialogRootView.findViewById(R.id.sm_dialog_button_container);
		LinearLayout tableRow = null;

		// Row width comes from the button-row style's layout_width, falling back to wrap_content;
		// weight 1 lets rows share the container's space.
		LinearLayout.LayoutParams layoutParamsTable = new LinearLayout.LayoutParams(getStyleHelper().getLayoutDimension(activity, android.R.attr.layout_width, R.style.Melvarel_Dialog_ButtonRow, ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams layoutParams = getButtonParams();
		layoutParamsTable.weight = 1;

		// Example: with 762 px available and a widest button of 250 px, 3 buttons fit per row, so
		// new rows start at indexes 0, 3 and 6.
		int cellPerRow = getMaxButtonPerRow(buttonFactory, buttons, availableWidth);

		for (int i = 0; i < buttons.length; i++)
		{
			// With one button per row, no row layouts are created and each button goes straight
			// into the container.
			if (i % cellPerRow == 0 && cellPerRow > 1)
			{
				tableRow = getTableRow();
				tableRow.setLayoutParams(layoutParamsTable);
				tableRow.setOrientation(LinearLayout.HORIZONTAL);
				tableRow.setGravity(Gravity.BOTTOM);
				innerTable.addView(tableRow);
			}

			Button dialogButton = buttonFactory.createButton(R.layout.sm_dialog_button, activity.getLayoutInflater(), buttons[i], fcmMessage, this);

			StyleHelper styleHelper = getStyleHelper();
			// A nonzero layout_margin in the button style applies to all four sides; otherwise
			// each side is read separately below.
			int margin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_margin, R.style.Melvarel_Dialog_Button, 0);

			if (margin != 0) layoutParams.setMargins(margin, margin, margin, margin);
			else
			{
				int leftMargin = 0;
				// On API 17 and above, start and end margins are preferred, with left and right
				// used when they are 0.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) leftMargin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_marginStart, R.style.Melvarel_Dialog_Button, 0);
				if (leftMargin == 0) leftMargin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_marginLeft, R.style.Melvarel_Dialog_Button, 0);

				int rightMargin = 0;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) rightMargin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_marginEnd, R.style.Melvarel_Dialog_Button, 0);
				if (rightMargin == 0) rightMargin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_marginRight, R.style.Melvarel_Dialog_Button, 0);

				int topMargin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_marginTop, R.style.Melvarel_Dialog_Button, 0);
				int bottomMargin = styleHelper.getDimensionInPixelFromStyle(activity, android.R.attr.layout_marginBottom, R.style.Melvarel_Dialog_Button, 0);

				// Margins change only when some side is nonzero. Every button shares the one
				// layoutParams object, so the same margins apply to all of them.
				if (leftMargin != 0 || topMargin != 0 || rightMargin != 0 || bottomMargin != 0) layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			}

			dialogButton.setLayoutParams(layoutParams);
			// Limits each button label to two lines.
			dialogButton.setMaxLines(2);

			if (tableRow != null) tableRow.addView(dialogButton);
			else innerTable.addView(dialogButton);
		}
	}

	int getMaxButtonPerRow(ButtonFactory buttonFactory, SMNotificationButton[] buttons, float availableWidth)
	{
		float[] widths = buttonFactory.getButtonMaxWidths(R.layout.sm_dialog_button, activity.getLayoutInflater(), availableWidth, buttons, R.style.Melvarel_Dialog_ButtonContainer, R.style.Melvarel_Dialog_Button);

		float maxItemWidth = widths[ButtonFactory.BUTTON_POSSIBLE_MAX_WIDTH];
		float maxItemCustomWidth = widths[ButtonFactory.BUTTON_ACTUAL_MAX_WIDTH];
		// If the actual maximum width exceeds the possible maximum, buttons are stacked one per
		// row. Otherwise, as many copies of the widest button as fit in the available width share
		// a row, rounded down.
		if (maxItemCustomWidth > maxItemWidth) return 1;
		else return (int)Math.floor(availableWidth / maxItemCustomWidth);
	}
}

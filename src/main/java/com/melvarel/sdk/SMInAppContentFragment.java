package com.melvarel.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Base DialogFragment displaying In App Contents of a given type and category.
 */
abstract class SMInAppContentFragment extends DialogFragment
{
	/**
	 * Argument keys, so type, category and count survive fragment recreation.
	 */
	static final String CONTENT_TYPE = "ContentType";
	static final String CONTENT_CATEGORY = "ContentCategory";
	static final String CONTENT_COUNT = "ContentCount";

    /**
     * Keys for the saved instance state.
     */
    final String CONTENT = "Content";
    final String IS_FULL_SCREEN = "IsFullScreen";

	private WebServiceManager webServiceManager;

    boolean fullScreen = false;
	int count = 1;
	String category = null;
	SMContentType type = null;
	ArrayList<SMInAppContent> contents = null;

    InAppContentManager getInAppContentManager()
    {
        return new InAppContentManager();
    }

    ButtonFactory getButtonFactory()
    {
        return new ButtonFactory(getActivity());
    }

    WebServiceManager getWebServiceManager()
    {
    	if (webServiceManager == null) webServiceManager = new WebServiceManager(getActivity());
    	return webServiceManager;
	}

	SMEventPushOpened getEventPushOpened(String id, Hashtable<String, String> data, SMInAppContent.DisplayMode displayMode)
	{
		return new SMEventPushOpened(id, data, displayMode);
	}

	abstract View getInitialisedView(LayoutInflater inflater, ViewGroup container);


	/**
	 * Writes both the arguments and the fields. Synchronous mode loads contents now; asynchronous
	 * mode starts with an empty list filled later.
	 */
	static void initialiseFragment(SMInAppContentFragment fragment, SMContentType type, String category, int count)
	{
		Bundle args = new Bundle();
		args.putInt(SMInAppContentFragment.CONTENT_TYPE, type.getValue());
		args.putString(SMInAppContentFragment.CONTENT_CATEGORY, category);
		args.putInt(SMInAppContentFragment.CONTENT_COUNT, count);

		fragment.setArguments(args);

		fragment.count = count;
		fragment.category = category;
		fragment.type = type;

		//For Asynchronous we don't have cache ready so we initialize an empty array
		if (SMManager.loadCacheAsynchronously) fragment.contents = new ArrayList<>();
		//For Synchronous we can get the data
		else fragment.contents = fragment.getInAppContentManager().getUsableContent(category, type, count);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		if(args != null)
		{
			type = SMContentType.fromInteger(args.getInt(CONTENT_TYPE));
			category = args.getString(CONTENT_CATEGORY);
			count = args.getInt(CONTENT_COUNT);
		}

		View view = null;

        // On recreation, synchronous mode restores the saved contents; asynchronous mode starts
        // empty and reloads in onViewCreated.
        if (savedInstanceState != null)
        {
            fullScreen = savedInstanceState.getBoolean(IS_FULL_SCREEN);
			if (!SMManager.loadCacheAsynchronously) contents = (ArrayList<SMInAppContent>) savedInstanceState.getSerializable(CONTENT);
			else contents = new ArrayList<>();
		}

		// Without a type no view is built and null is returned.
		if(type != null)
		{
			try
			{
				view = getInitialisedView(inflater, container);

				// fullScreen is set by show(), so the close button appears only for full-screen
				// display.
				if (fullScreen)
				{
					ImageButton closeButton = view.findViewById(R.id.sm_close_button);
					closeButton.setVisibility(View.VISIBLE);
					closeButton.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							dismiss();
						}
					});
				}
			}
			catch(Exception e)
			{
				SMLog.e("SM_SDK", getString(R.string.sm_error_iac_creating_fragment_layout), e);
			}
		}
		else
		{
			SMLog.d("SM_SDK", getString(R.string.sm_iac_no_content, category));
		}
		
		return view;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState)
	{
		// In asynchronous mode an empty fragment loads its contents here and redraws once they
		// arrive.
		if (!hasContent() && SMManager.loadCacheAsynchronously)
		{
			getInAppContentManager().getUsableContent(category, type, count, new com.melvarel.sdk.GlobalCallback()
			{
				@Override
				public void onAfterProcess(Object parameter)
				{
					contents = (ArrayList<SMInAppContent>)parameter;
					executeRefresh(view);
				}
			});
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putBoolean(IS_FULL_SCREEN, fullScreen);
		// Contents are saved only in synchronous mode, matching the restore in onCreateView.
		if (!SMManager.loadCacheAsynchronously) outState.putSerializable(CONTENT, contents);
		superOnSaveInstanceState(outState);
	}

	void superOnSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

	abstract void executeRefresh(View view);
	
	@Override
	public void show(final FragmentManager manager, final String tag)
	{
		// Full screen without a frame. The dialog is shown only if content exists; in asynchronous
		// mode only after the callback delivers it.
		fullScreen = true;
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);
		if (SMManager.loadCacheAsynchronously)
		{
			final SMInAppContentFragment fragment = this;
			getInAppContentManager().getUsableContent(category, type, count, new GlobalCallback()
			{
				@Override
				public void onAfterProcess(Object parameter)
				{
					contents = (ArrayList<SMInAppContent>)parameter;
					if (fragment.hasContent()) fragment.superShow(manager, tag);
					else SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", fragment.category));
				}
			});
		}
		else
		{
			if (hasContent()) superShow(manager, tag);
			else SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", category));
		}
	}

	void superShow(FragmentManager manager, String tag)
	{
		super.show(manager, tag);
	}
	
	@Override
	public int show(FragmentTransaction transaction, String tag)
	{
		// Asynchronous mode here uses the synchronous overload, because the back stack id must be
		// returned at once.
		if (SMManager.loadCacheAsynchronously) contents = getInAppContentManager().getUsableContent(category, type, count);
		
		if (hasContent())
		{
			fullScreen = true;
			setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);
			return superShow(transaction, tag);
		}
		else
		{
			SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", category));
			// -1 stands in for a back stack id when nothing is shown.
			return -1;
		}
	}

	int superShow(FragmentTransaction transaction, String tag)
	{
		return super.show(transaction, tag);
	}

	/**
	 * Check if the In App Content DialogFragment has content to display
	 * @return true if the In App Content DialogFragment has content ready to display
	 */
	public boolean hasContent()
	{
		return contents != null && contents.size() > 0;
	}
	
	/**
	 * Get the Category of the In App Content
	 * @return the category of this In App Content
	 */
	public String getContentCategory()
	{
		return category;
	}
	/**
	 * Get the Content Type ordered from this In App Content
	 * @return the content type of this In App Content
	 */
	public SMContentType getContentType()
	{
		return type;
	}
	/**
	 * Get the size of the array of content for this In App Content
	 * @return the size of the array of content for this In App Content
	 */
	public int getContentCount()
	{
		return (contents == null ? 0 : contents.size());
	}
	
	/**
	 * Refresh the In App Content display using the last received content. Note: If the In App Content is not currently shown then it doesn't have any effect.
	 */
	public void refresh()
	{
		try
		{
			getInAppContentManager().getUsableContent(category, type, count, new GlobalCallback()
			{
				@Override
				public void onAfterProcess(Object obj)
				{
					ArrayList<SMInAppContent> result = (ArrayList<SMInAppContent>)obj;
					// List equality relies on SMInAppContent.equals, so the same ids in the same
					// order count as unchanged. Redraw only happens while visible.
					if(null != result && !result.equals(contents))
					{
						contents = result;
						
						if(isVisible() && hasContent())
						{
							View view = getView();
							if(view != null) executeRefresh(view);
						}
					}
				}
			});
		}
		catch(Exception ex)
		{
			SMLog.e("SM_SDK", "An error occurred while refreshing the In App Content", ex);
		}
	}

	void sendOpenEvent(SMInAppContent content)
	{
		// The open event is sent only for unseen content, and the content is then marked seen so
		// the event is not sent again.
		if (!content.seen)
		{
			SMEventPushOpened eventPushOpened = getEventPushOpened(content.id, content.data, content.displayMode);
			getWebServiceManager().sendEvent(eventPushOpened);
			getInAppContentManager().markAsSeen(content);
		}
	}
}

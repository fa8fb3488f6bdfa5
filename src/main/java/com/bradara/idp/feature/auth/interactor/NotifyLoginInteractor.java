/*
 * Both collaborators are process-wide: the behaviours service is fetched from its provider once
 * per instance, and the listener list is read from EventListeners on each execute, so listeners
 * added later still hear later logins.
 */
package com.bradara.idp.feature.auth.interactor;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.bradara.idp.BehavioursServiceProvider;
import com.bradara.idp.EventListeners;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.analytics.BehaviourEvent;
import com.bradara.idp.analytics.IdpBehavioursService;

/**
 * Records a login behaviour event and notifies the registered
 * event listeners about the login.
 */
public class NotifyLoginInteractor {

    private final IdpBehavioursService behavioursService;

    public NotifyLoginInteractor() {
        this.behavioursService = BehavioursServiceProvider.getInstance();
    }

    public void execute(RequestModel requestModel) {
        // record the event, then trigger registered listeners
        behavioursService.addEvent(requestModel.behaviourEvent);
        // The list is iterated directly; a listener that throws stops delivery to the ones after
        // it, and the event has already been recorded by then.
        for (IdpEventListener listener : EventListeners.getEventListeners()) {
            listener.onLogin(requestModel.account);
        }
    }

    public static class RequestModel {

        final GigyaAccount account;
        final BehaviourEvent behaviourEvent;

        public RequestModel(GigyaAccount account, BehaviourEvent behaviourEvent) {
            this.account = account;
            this.behaviourEvent = behaviourEvent;
        }
    }
}

package com.bradara.idp.feature.fan_id;

import android.util.Log;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.bradara.idp.EventListeners;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.feature.fan_id.interactor.GenerateReconciliationIdInteractor;
import com.bradara.idp.feature.fan_id.interactor.get_fan_id.GetFanIdInteractor;
import com.bradara.idp.feature.fan_id.interactor.merge_profiles.MergeProfilesInteractor;
import com.bradara.idp.feature.fan_id.interactor.merge_profiles.MergeProfilesRequestModel;
import com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel.RegisterIdOnMelvarelInteractor;
import com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel.RegisterIdOnMelvarelRequestModel;
import com.bradara.idp.feature.fan_id.repository.UserIdentifierRepository;

public class FanId implements IdpEventListener {
    private final UserIdentifierRepository userIdentifierRepository = new UserIdentifierRepository();
    private final GetFanIdInteractor getFanIdInteractor = new GetFanIdInteractor();
    private final RegisterIdOnMelvarelInteractor registerIdOnMelvarelInteractor = new RegisterIdOnMelvarelInteractor();
    private final GenerateReconciliationIdInteractor generateReconciliationIdInteractor = new GenerateReconciliationIdInteractor();
    private final MergeProfilesInteractor mergeProfilesInteractor = new MergeProfilesInteractor();

    /**
     * Each new instance is handed to EventListeners, which lets onLogin, onReady and onLogout
     * reach it.
     */
    public FanId() {
        EventListeners.setEventListener(this);
    }

    /**
     * Returns the logged-in id if one is stored, otherwise the anonymous id. If neither exists,
     * one is generated and registered.
     */
    public String getFanId() {
        return getFanIdInteractor.execute();
    }

    public String getGigyaId() {
        return userIdentifierRepository.getGigyaId();
    }

    private String generateReconciliationId() {
        return generateReconciliationIdInteractor.execute();
    }

    /**
     * The anonymous id must be read before the Gigya id is stored. Clearing it after the merge
     * stops a later login from merging the same profile again.
     */
    @Override
    public void onLogin(GigyaAccount gigyaAccount) {
        // We get the User GigyaId after auth.
        String userGigyaId = gigyaAccount.getUID();
        // We get the stored anonymousId
        String anonymousId = userIdentifierRepository.getAnonymousId();
        Log.d("FanId", userGigyaId + " " + anonymousId);
        // If we were in an anonymous status, we need to call a merge
        if (anonymousId != null) {
            // We create a MergeProfilesRequestModel object
            MergeProfilesRequestModel mergeProfilesRequestModel = new MergeProfilesRequestModel(
                    anonymousId, userGigyaId);
            // We call the merge interactor
            mergeProfilesInteractor.execute(mergeProfilesRequestModel);
            // We clear the anonymousId
            // This way we will not call the merge twice for the same user
            userIdentifierRepository.setAnonymousId(null);
        }
        // Save the account login UID on cache
        userIdentifierRepository.setGigyaId(gigyaAccount.getUID());
        // We create a RegisterIdOnMelvarelRequestModel object
        RegisterIdOnMelvarelRequestModel registerIdOnMelvarelRequestModel = new RegisterIdOnMelvarelRequestModel(gigyaAccount.getUID());
        // We call the register again with the new userGigyaId
        try {
            // A failed registration is only printed, so login handling still completes.
            registerIdOnMelvarelInteractor.execute(registerIdOnMelvarelRequestModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReady() {
        // Makes sure an id exists early; the first run creates and registers an anonymous one.
        getFanIdInteractor.execute();
    }

    @Override
    public void onLogout() {
        // Do nothing
    }
}

/*
 * Resolves the current fan id from repository state, creating and registering an anonymous id the
 * first time neither id exists.
 */
package com.bradara.idp.feature.fan_id.interactor.get_fan_id;

import com.bradara.idp.feature.fan_id.interactor.GenerateReconciliationIdInteractor;
import com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel.RegisterIdOnMelvarelInteractor;
import com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel.RegisterIdOnMelvarelRequestModel;
import com.bradara.idp.feature.fan_id.repository.UserIdentifierRepository;

public class GetFanIdInteractor {
    private final UserIdentifierRepository repository = new UserIdentifierRepository();
    private final RegisterIdOnMelvarelInteractor registerIdOnMelvarelInteractor = new RegisterIdOnMelvarelInteractor();
    private final GenerateReconciliationIdInteractor generateReconciliationIdInteractor = new GenerateReconciliationIdInteractor();

    /**
     * Lookup order: logged-in id, then stored anonymous id, then a newly generated one. Only the
     * last case registers with Melvarel.
     */
    public String execute() {

        // A logged-in id takes precedence over any stored anonymous id.
        String gigyaId = repository.getGigyaId();
        if (gigyaId != null) {
            return gigyaId;
        }

        String anonymousId = repository.getAnonymousId();
        if (anonymousId != null) {
            return anonymousId;
        }

        anonymousId = generateReconciliationIdInteractor.execute();
        // The id is stored before registration, so if registration fails or throws, later calls
        // still return this same id without registering again.
        repository.setAnonymousId(anonymousId);

        RegisterIdOnMelvarelRequestModel registerIdOnMelvarelRequestModel = new RegisterIdOnMelvarelRequestModel(anonymousId);

        // Registration errors are only printed; the generated id is returned either way.
        try {
            registerIdOnMelvarelInteractor.execute(registerIdOnMelvarelRequestModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return anonymousId;
    }
}

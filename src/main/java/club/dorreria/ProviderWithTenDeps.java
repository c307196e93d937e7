/*
 * Builds a new ShopClubTabTuttiViewModel on each get() from ten providers. Field names do not
 * follow the types they carry, so the type arguments are the guide. get() fetches values in
 * constructor-parameter order, which differs from field declaration order, and passes them in that
 * same order as the view model's ten arguments. Each value is read through a raw local and cast
 * back to its declared type.
 */
package club.dorreria;

import catalogue.GetCatalogueEvidenceAnonymousUseCase;
import catalogue.GetCatalogueEvidenceUseCase;
import club.obsania.ClubBrandsQuery;
import club.obsania.ClubBrandsStandardQuery;
import club.obsania.ConfigVetrinaUseCase;
import club.obsania.GetShowcaseCoursesFunction;
import club.obsania.GetShowcaseGiftCardFunction;
import club.obsania.GetShowcaseInspirationFunction;
import club.obsania.GetShowcaseTicketUseCase;
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData;

/** @noinspection ALL*/
public final class ProviderWithTenDeps implements fi.c_2 {
    /**
     * Supplies the GetCatalogueEvidenceUseCase, the third argument.
     */
    public final dp.a_2<GetCatalogueEvidenceUseCase> accountProvider;
    /**
     * Supplies the GetShowcaseGiftCardFunction, the fifth argument.
     */
    public final dp.a_2<GetShowcaseGiftCardFunction> folderProvider;
    /**
     * Supplies the ConfigVetrinaUseCase, the first argument.
     */
    public final dp.a_2<ConfigVetrinaUseCase> userProvider;
    /**
     * Supplies the GetShowcaseInspirationFunction, the sixth argument.
     */
    public final dp.a_2<GetShowcaseInspirationFunction> messageProvider;
    /**
     * Supplies the GetCatalogueEvidenceAnonymousUseCase, the fourth argument.
     */
    public final dp.a_2<GetCatalogueEvidenceAnonymousUseCase> accountInfoProvider;
    /**
     * Supplies the GetShowcaseTicketUseCase, the seventh argument.
     */
    public final dp.a_2<GetShowcaseTicketUseCase> dateProvider;
    /**
     * Supplies the GetShowcaseCoursesFunction, the eighth argument.
     */
    public final dp.a_2<GetShowcaseCoursesFunction> contactProvider;
    /**
     * Supplies the ClubBrandsStandardQuery, the ninth argument.
     */
    public final dp.a_2<ClubBrandsStandardQuery> attachmentProvider;
    /**
     * Supplies the ClubBrandsQuery, the tenth argument.
     */
    public final dp.a_2<ClubBrandsQuery> settingsProvider;
    /**
     * Supplies the ConfigVetrinaData, the second argument.
     */
    public final dp.a_2<ConfigVetrinaData> configProvider;

    /**
     * Parameter order here matches argument order in get(), not field order. Every parameter has a
     * distinct type argument, so swapping two providers at a typed call site fails to compile.
     */
    public ProviderWithTenDeps(dp.a_2<ConfigVetrinaUseCase> user, dp.a_2<ConfigVetrinaData> config,
                               dp.a_2<GetCatalogueEvidenceUseCase> account,
                               dp.a_2<GetCatalogueEvidenceAnonymousUseCase> accountInfo,
                               dp.a_2<GetShowcaseGiftCardFunction> folder,
                               dp.a_2<GetShowcaseInspirationFunction> message,
                               dp.a_2<GetShowcaseTicketUseCase> date,
                               dp.a_2<GetShowcaseCoursesFunction> contact,
                               dp.a_2<ClubBrandsStandardQuery> attachment,
                               dp.a_2<ClubBrandsQuery> settings) {
        this.userProvider = user;
        this.configProvider = config;
        this.accountProvider = account;
        this.accountInfoProvider = accountInfo;
        this.folderProvider = folder;
        this.messageProvider = message;
        this.dateProvider = date;
        this.contactProvider = contact;
        this.attachmentProvider = attachment;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call, in this order, before any cast.
        dp.a_2 userProvider = this.userProvider;
        Object user = userProvider.get();
        dp.a_2 configProvider = this.configProvider;
        Object config = configProvider.get();
        dp.a_2 accountProvider = this.accountProvider;
        Object account = accountProvider.get();
        dp.a_2 accountInfoProvider = this.accountInfoProvider;
        Object accountInfo = accountInfoProvider.get();
        dp.a_2 folderProvider = this.folderProvider;
        Object folder = folderProvider.get();
        dp.a_2 messageProvider = this.messageProvider;
        Object message = messageProvider.get();
        dp.a_2 dateProvider = this.dateProvider;
        Object date = dateProvider.get();
        dp.a_2 contactProvider = this.contactProvider;
        Object contact = contactProvider.get();
        dp.a_2 attachmentProvider = this.attachmentProvider;
        Object attachment = attachmentProvider.get();
        dp.a_2 settingsProvider = this.settingsProvider;
        Object settings = settingsProvider.get();

        ConfigVetrinaUseCase param1 = (ConfigVetrinaUseCase) user;
        ConfigVetrinaData param2 = (ConfigVetrinaData) config;
        GetCatalogueEvidenceUseCase param3 = (GetCatalogueEvidenceUseCase) account;
        GetCatalogueEvidenceAnonymousUseCase param4 = (GetCatalogueEvidenceAnonymousUseCase) accountInfo;
        GetShowcaseGiftCardFunction param5 = (GetShowcaseGiftCardFunction) folder;
        GetShowcaseInspirationFunction param6 = (GetShowcaseInspirationFunction) message;
        GetShowcaseTicketUseCase param7 = (GetShowcaseTicketUseCase) date;
        GetShowcaseCoursesFunction param8 = (GetShowcaseCoursesFunction) contact;
        ClubBrandsStandardQuery param9 = (ClubBrandsStandardQuery) attachment;
        ClubBrandsQuery param10 = (ClubBrandsQuery) settings;

        // For example, the provider stored in folderProvider supplies param5, the
        // GetShowcaseGiftCardFunction.
        ShopClubTabTuttiViewModel viewModel = new ShopClubTabTuttiViewModel(
                param1,
                param2,
                param3,
                param4,
                param5,
                param6,
                param7,
                param8,
                param9,
                param10
        );



        return viewModel;
    }
}

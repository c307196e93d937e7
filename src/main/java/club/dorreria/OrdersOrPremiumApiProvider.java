/*
 * Yields either a MyOrdersViewModel or a PremiumApi implementation, fixed by the constructor used.
 * The three-provider constructor sets kind 0; the one taking a ClubApiFactory sets kind 1 and
 * stores the factory in the third slot. For the API, get() fills a builder with the OkHttpClient,
 * a base address and a converter made from the mapper, builds it, and asks the result for a
 * PremiumApi. Each call repeats this work rather than keeping a result.
 */
package club.dorreria;

import api.PremiumApi;
import app.club.order.GetOrderListUseCase;
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData;
import it.telberio.mpa.tracker.Tracker;
import network.ClubApiFactory;
import okhttp3.OkHttpClient;

/** @noinspection ALL*/
public final class OrdersOrPremiumApiProvider implements fi.c_2 {
    // 0 builds the orders view model, 1 the API service
    public final int kind;
    /**
     * For kind 0 these give GetOrderListUseCase, then ConfigVetrinaData. For kind 1 they give the
     * OkHttpClient, then the mapper handed to the converter.
     */
    public final dp.a_2 firstProvider;
    public final dp.a_2 secondProvider;
    // A provider for kind 0, the API module for kind 1
    public final Object thirdProvider;

    /**
     * The third provider must yield the Tracker, because get() casts it to a provider for kind 0.
     */
    public OrdersOrPremiumApiProvider(dp.a_2 first, dp.a_2 second, dp.a_2 third) {
        this.kind = 0;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    public OrdersOrPremiumApiProvider(ClubApiFactory apiFactory, dp.a_2 first, dp.a_2 second) {
        this.kind = 1;
        this.thirdProvider = apiFactory;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object thirdProvider = this.thirdProvider;
        dp.a_2 secondProvider = this.secondProvider;
        dp.a_2 firstProvider = this.firstProvider;

        // Any kind other than 0 takes the API branch, which expects thirdProvider to hold the
        // factory.
        switch (kind) {
            case 0: {

                Object getOrderUseCase = firstProvider.get();
                Object configVetrinaUseCase = secondProvider.get();
                Object trackerProvider = thirdProvider;
                Object tracker = ((dp.a_2) trackerProvider).get();

                GetOrderListUseCase orderUseCase = (GetOrderListUseCase) getOrderUseCase;
                ConfigVetrinaData configVetrinaData = (ConfigVetrinaData) configVetrinaUseCase;
                Tracker trackerInstance = (Tracker) tracker;

                MyOrdersViewModel myOrdersViewModel = new MyOrdersViewModel(
                        orderUseCase, configVetrinaData, trackerInstance
                );


                return myOrdersViewModel;
            }

            default: {

                Object okHttpClient = firstProvider.get();
                Object objectMapper = secondProvider.get();
                Object contextHolder = thirdProvider;

                OkHttpClient client = (OkHttpClient) okHttpClient;
                c8.s_2 mapper = (c8.s_2) objectMapper;

                ClubApiFactory apiFactory = (ClubApiFactory) contextHolder;

                // A new builder is made on each call. Field b receives the client, a(...) sets the
                // base address, and list d receives the converter.
                pv.b0_2.b_2 retrofitBuilder = new pv.b0_2.b_2();
                retrofitBuilder.b = client;
                retrofitBuilder.a("https://api.example/");

                qv.a_2 converter = qv.a_2.c(mapper);
                retrofitBuilder.d.add(converter);

                pv.b0_2 retrofit = retrofitBuilder.b();
                // The built object supplies the PremiumApi implementation, which is returned as
                // is.
                PremiumApi apiService = retrofit.b(PremiumApi.class);

                Object apiServiceImpl = apiService;
                return apiServiceImpl;
            }
        }
    }
}

package appmodules

import com.squareup.moshi.Moshi
import it.iol.mail.data.source.remote.RemoteHosts
import it.iol.mail.data.source.remote.oxclient.OxClientService
import it.iol.mail.data.source.remote.oxclient.OxNetworkResponseAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The OX web client API (the generated graph builds the OX repositories on it).
 */
class RepositoryModule {
    /**
     * The OX web client API on the REST host; answers come wrapped in OxNetworkResponse.
     */
    fun provideOxClientService(moshi: Moshi): OxClientService = Retrofit.Builder()
        .baseUrl(RemoteHosts.baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(OxNetworkResponseAdapterFactory())
        .build()
        .create(OxClientService::class.java)

}

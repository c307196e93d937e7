/*
 * Checks the news download use case from the domain module against a local mock server, reached
 * through Retrofit with Jackson and the network response adapter. Each test queues one response
 * and calls the use case once with Unit. It then inspects either the parsed, date-sorted news or
 * the error that a failing status becomes.
 */
package it.telberio.news.domain.di

import app.repository.NewsAffiliationRepository
import app.repository.OggiSuEnvironment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import it.telberio.mail.services.data.rest.NetworkResponseAdapterFactory
import it.telberio.news.data.repository.OggiSuRepositoryImpl
import it.telberio.news.data.rest.oggiSu.OggiSuService
import it.telberio.news.domain.model.NewsAndAdv
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@RunWith(RobolectricTestRunner::class)
class DomainModuleNewsTest {

    /**
     * A new server for each test, started before it and shut down after it.
     */
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a fresh use case on each call with the server's root as the Retrofit base URL, so
     * every request the repository makes gets the queued response.
     */
    private fun newsSource() = DomainModule().providesDownloadNewsUseCase(
        OggiSuRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
                    registerModule(KotlinModule.Builder().build())
                    // Served keys that the models don't declare are skipped instead of failing the
                    // parse.
                    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                }))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .build()
                .create(OggiSuService::class.java),
            OggiSuEnvironment.PROD
        ),
        object : NewsAffiliationRepository {
            // No affiliated news, so the result holds only what the server sent.
            override suspend fun getNews(): List<NewsAndAdv.News> = emptyList()
        }
    )

    @Test
    fun newsAreDownloadedParsedAndSortedByDate() {
        server.enqueue(MockResponse().setBody(
            """[{"id":"2","title":"Later","image":"b__DIMENSION__.jpg","date":"2024-05-02T10:00:00",
                "link":"https://news.example/2","categories":"Cronaca","type":"news"},
               {"id":"1","title":"Earlier","image":"a.jpg","date":"2024-05-01T10:00:00",
                "link":"https://news.example/1","categories":"Sport","type":"news"}]"""
        ))

        val result = runBlocking { newsSource()(Unit) }

        val news = (result as Result.Success).data
        // The later item was served first, yet 2024-05-01 sorts ahead of 2024-05-02, which gives
        // ids 1 then 2.
        assertEquals(listOf("1", "2"), news.map { it.id })
        // news[1] is the later item, and the __DIMENSION__ marker is gone from its image name.
        assertEquals("b.jpg", news[1].image)
        assertEquals("/news/oggisu", server.takeRequest().path)
    }

    @Test
    fun aServerErrorBecomesAnError() {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = runBlocking { newsSource()(Unit) }

        // A 500 comes back as Result.Error rather than as a thrown exception.
        assertTrue(result is Result.Error)
    }
}

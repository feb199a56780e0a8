/*
 * Builds a single Retrofit instance on first use and serves lazily created service proxies from
 * it, so every service shares one OkHttp client with a 15-second connect and 30-second read
 * timeout. The interceptor reads the token from AppManager on each request instead of capturing
 * it, so logging in or ending the session affects the next call without rebuilding anything. Gson
 * writes null fields as JSON null rather than dropping them.
 */
package com.pelbetro.assetsmanage.manager

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.api.AssetsService
import com.pelbetro.assetsmanage.api.DisposalService
import com.pelbetro.assetsmanage.api.LawFirmService
import com.pelbetro.assetsmanage.api.LoginService
import com.pelbetro.assetsmanage.api.MessageService
import com.pelbetro.assetsmanage.api.PlazaService
import com.pelbetro.assetsmanage.api.SystemService
import com.pelbetro.assetsmanage.api.TaskService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit services over the backend. Its address is the setting R.string.api_base_url (the
 * host root, so that paths with and without a leading slash resolve alike); the system property
 * "api.base.url", when set, takes its place. The session token goes out as X-Access-Token.
 */
object HttpManager {

    /**
     * Resolved once; AppManager's application context must be set before the first access unless
     * the system property is present.
     */
    val baseUrl: String by lazy {
        System.getProperty("api.base.url")
            ?: AppManager.getInstance().mApplicationContext.getString(R.string.api_base_url)
    }

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = AppManager.getInstance().mToken
                val request = chain.request().newBuilder()
                // A null or empty token sends the request without the header.
                if (!token.isNullOrEmpty()) request.header("X-Access-Token", token)
                chain.proceed(request.build())
            }
            .build()
        // The coroutine call adapter lets service methods return Deferred results.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Touching any service first builds the shared Retrofit, which in turn resolves baseUrl.
     */
    val mLoginService: LoginService by lazy { retrofit.create(LoginService::class.java) }
    val mSystemService: SystemService by lazy { retrofit.create(SystemService::class.java) }
    val mMessageService: MessageService by lazy { retrofit.create(MessageService::class.java) }
    val mDisposalService: DisposalService by lazy { retrofit.create(DisposalService::class.java) }
    val mTaskService: TaskService by lazy { retrofit.create(TaskService::class.java) }
    val mAssetsService: AssetsService by lazy { retrofit.create(AssetsService::class.java) }
    val mLawFirmService: LawFirmService by lazy { retrofit.create(LawFirmService::class.java) }
    val mPlazaService: PlazaService by lazy { retrofit.create(PlazaService::class.java) }
}

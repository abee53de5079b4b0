/*
 * Runs image requests for targets. init builds the component registry: it adds mappers, keyers,
 * fetchers and a bitmap decoder to the given registry. The interceptor list ends with
 * EngineInterceptor. execute applies the defaults to a request and shows the placeholder on the
 * target. It sends the request through the interceptor chain and hands success or error to the
 * target. enqueue launches execute on the loader's own scope and returns a Disposable for that
 * job. Failures other than cancellation come back as error results instead of being thrown.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.http.HttpAddress
import app.imageloader.collections.toImmutableList
import app.imageloader.decode.BitmapDecoderFactory
import app.imageloader.fetch.FetcherFactory
import app.imageloader.fetch.HttpFetcherFactory
import app.imageloader.handler.LoaderExceptionHandler
import app.imageloader.intercept.EngineInterceptor
import app.imageloader.intercept.Interceptor
import app.imageloader.intercept.InterceptorChain
import app.imageloader.key.FileKeyer
import app.imageloader.key.UriKeyer
import app.imageloader.map.DataMapper
import app.imageloader.memory.MemoryCache
import app.imageloader.registry.ComponentRegistryBuilder
import app.imageloader.request.BaseRequestDelegate
import app.imageloader.request.Disposable
import app.imageloader.request.ErrorResult
import app.imageloader.request.ImageRequest
import app.imageloader.request.ImageRequestDefaults
import app.imageloader.request.ImageResult
import app.imageloader.request.RequestDelegate
import app.imageloader.request.SuccessResult
import app.imageloader.request.ViewTargetRequestDelegate
import app.imageloader.service.RequestService
import app.imageloader.target.Target
import app.imageloader.target.TransitionTarget
import app.imageloader.util.ImageLoaderOptions
import app.imageloader.util.RequestUtils
import app.imageloader.util.SystemCallbacks
import app.imageloader.util.ViewUtils
import app.vkfeed.LifecycleUtils
import coil.request.NullRequestDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

class RealImageLoader(
    val context: Context,
    val defaults: ImageRequestDefaults,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    componentRegistry: ComponentRegistry,
    val options: ImageLoaderOptions
) {

    /**
     * SupervisorJob keeps one failed request from cancelling the others. Main.immediate runs work
     * at once when already on the main thread, and LoaderExceptionHandler receives exceptions
     * thrown out of launched requests.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
    val requestService: RequestService
    val components: ComponentRegistry
    val interceptors: List<Interceptor>

    init {
        val systemCallbacks = SystemCallbacks(this)
        // The request service is created before the registry, and EngineInterceptor below gets the
        // same service and system callbacks.
        requestService = RequestService(this, systemCallbacks)
        val builder = ComponentRegistryBuilder(componentRegistry)
        // These mappers and the entries below are appended to those of the passed registry. Uri
        // gets two mappers here and several fetchers below.
        builder.addMapper(DataMapper(2), HttpAddress::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        val keyers = builder.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.addLastModifiedToFileCacheKey), File::class.java))
        // The call factory and disk cache stay lazy; this constructor never reads either of them.
        builder.addFetcher(HttpFetcherFactory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders), Uri::class.java)
        builder.addFetcher(FetcherFactory(5), File::class.java)
        builder.addFetcher(FetcherFactory(0), Uri::class.java)
        builder.addFetcher(FetcherFactory(3), Uri::class.java)
        builder.addFetcher(FetcherFactory(6), Uri::class.java)
        builder.addFetcher(FetcherFactory(4), Drawable::class.java)
        builder.addFetcher(FetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(FetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoderFactories
        // The decoder's parallelism limit and EXIF orientation policy come straight from options.
        decoders.add(BitmapDecoderFactory(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy))
        // One snapshot of the interceptors feeds both the published registry and the full chain
        // list below.
        val registryInterceptors = builder.interceptors.toImmutableList()
        components = ComponentRegistry(
            registryInterceptors,
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            decoders.toImmutableList()
        )
        // EngineInterceptor is appended last and only to this list, so it runs after every
        // registry interceptor and is absent from components.
        interceptors = registryInterceptors + EngineInterceptor(this, systemCallbacks, requestService)
    }

    private val isShutdown = AtomicBoolean(false)

    /**
     * type 0, which enqueue always passes, waits for the request's lifecycle to start; any other
     * value skips that wait.
     */
    suspend fun execute(request: ImageRequest, type: Int): ImageResult {
        val job = coroutineContext.job
        val lifecycle = request.lifecycle
        val target = request.target
        // A TransitionTarget gets a delegate that knows the loader, the target and the job; any
        // other target, or none, gets a delegate with just the lifecycle and job.
        val requestDelegate: RequestDelegate = if (target is TransitionTarget) {
            ViewTargetRequestDelegate(requestService.imageLoader, request, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        // This runs before the try block, so if it throws, no error result is made and complete is
        // not called.
        requestDelegate.assertActive()
        // The defaults are applied and any resolved state is cleared, so the chain starts from a
        // fresh copy of the request.
        val builder = ImageRequest.newBuilder(request)
        builder.defaults = defaults
        builder.resolvedState = null
        val resolvedRequest = builder.build()
        val eventListener = EventListener.NONE
        try {
            // Requests whose data is the NullRequest sentinel fail here; the catch below turns
            // this into an error result for the target.
            if (resolvedRequest.data === Disposable.NullRequest) {
                throw NullRequestDataException()
            }
            requestDelegate.start()
            if (type == 0) {
                LifecycleUtils.awaitStarted(resolvedRequest.lifecycle)
            }
            // Creates the memory cache; no placeholder bitmap is ever read from it.
            memoryCacheLazy.value
            // The chain always gets a null placeholder bitmap.
            val placeholderBitmap: Bitmap? = null
            // The request's own placeholder is used first, and the default placeholder when it has
            // none.
            val placeholder = RequestUtils.resolveDrawable(
                resolvedRequest,
                resolvedRequest.placeholder,
                resolvedRequest.defaults.placeholder
            )
            // The target shows the placeholder before the size is resolved and before any
            // fetching.
            resolvedRequest.target?.onStart(placeholder)
            val size = resolvedRequest.sizeResolver.size()
            // The chain runs on the request's interceptor dispatcher; the target callbacks below
            // run back in the caller's context.
            val result = withContext(resolvedRequest.interceptorDispatcher) {
                InterceptorChain(resolvedRequest, this@RealImageLoader, size, eventListener, placeholderBitmap)
                    .proceed(resolvedRequest)
            }
            // A result that is neither success nor error is returned with no target callback.
            when (result) {
                is SuccessResult -> onSuccess(result, resolvedRequest.target)
                is ErrorResult -> onError(result, resolvedRequest.target, eventListener)
            }
            return result
        } catch (ex: Throwable) {
            // Cancellation is rethrown without error callbacks, so a cancelled job ends quietly.
            if (ex is CancellationException) {
                throw ex
            }
            val result = requestService.errorResult(resolvedRequest, ex)
            onError(result, resolvedRequest.target, eventListener)
            return result
        } finally {
            // This runs after success, error and cancellation alike, once start has been reached.
            requestDelegate.complete()
        }
    }

    /**
     * A TransitionTarget and any other target both get the drawable through onSuccess; a null
     * target gets nothing.
     */
    private fun onSuccess(result: SuccessResult, target: Target?) {
        val isTransitionTarget = target is TransitionTarget
        val drawable = result.drawable
        if (!isTransitionTarget) {
            target?.onSuccess(drawable)
        } else {
            (target as TransitionTarget).onSuccess(drawable)
        }
    }

    /**
     * The job starts right away on the loader's scope; any failure is turned into an error result
     * inside execute.
     */
    fun enqueue(request: ImageRequest): Disposable {
        val job = scope.launch {
            execute(request, 0)
        }
        val target = request.target
        // A view target gets the disposable tracked for its view, so disposing it refers to that
        // view's current request; either way disposing it cancels the load.
        return if (target is TransitionTarget) ViewUtils.requestManager(target.view).currentDisposable(job) else Disposable(job)
    }

    companion object {
        /**
         * This works like onSuccess for errors: the error drawable goes to the target, and a null
         * target gets nothing.
         */
        fun onError(errorResult: ErrorResult, target: Target?, eventListener: EventListener) {
            val isTransitionTarget = target is TransitionTarget
            val drawable = errorResult.drawable
            if (!isTransitionTarget) {
                target?.onError(drawable)
            } else {
                (target as TransitionTarget).onError(drawable)
            }
        }
    }
}

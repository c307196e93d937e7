/*
 * Declares two container modules whose lambdas register bindings. Each registration takes
 * module.registry and module.makeOptions(false), wraps them in a BeanDefinition together with a
 * class key, a factory object and a Kind, and stores the result through InstanceRegistry.save.
 * DATA_MODULE binds the tracking and custom-parameter repositories and the two HTTP types, all as
 * Kind.Single. DOMAIN_MODULE binds two task repositories as Kind.Single and six use cases as
 * Kind.Factory. The factory objects resolve their own inputs from the Scope, so the domain use
 * cases depend on the TrackingRepository, CustomParamRepository, HttpService and HttpApi bound in
 * DATA_MODULE.
 */
package app.di

import androidx.appcompat.widget.m_2
import definitions.BeanDefinition
import definitions.Kind
import injection.InstanceRegistry
import modules.Module
import network.HttpApi
import network.HttpService
import repository.CustomParamRepository
import repository.TrackingRepository
import tasks.TaskRepository
import tasks.WorkManagerRepository
import usecase.AuthUseCase
import usecase.CacheUseCase
import usecase.DualApiUseCase
import usecase.DualCacheUseCase
import usecase.DualDependencyUseCase
import usecase.SessionUseCase

object AppModules {
    @JvmField
    val DATA_MODULE: Module = m_2.M { module: Module ->
        val trackingRegistry = module.registry
        val trackingOptions = module.makeOptions(false)
        // The key is the interface TrackingRepository, while RepositoryDefinition returns a
        // TrackingRepositoryImpl built from a TrackingDao.
        InstanceRegistry.save(trackingRegistry, BeanDefinition(trackingRegistry, TrackingRepository::class, RepositoryDefinition, Kind.Single, trackingOptions))

        val customParamRegistry = module.registry
        val customParamOptions = module.makeOptions(false)
        // ServiceDefinition builds a CustomParamRepositoryImpl from a CustomParamDao for this key.
        InstanceRegistry.save(customParamRegistry, BeanDefinition(customParamRegistry, CustomParamRepository::class, ServiceDefinition, Kind.Single, customParamOptions))

        val httpServiceRegistry = module.registry
        val httpServiceOptions = module.makeOptions(false)
        // HttpService and HttpApi are each built by their own definition around an OkHttpClient
        // resolved from the scope.
        InstanceRegistry.save(httpServiceRegistry, BeanDefinition(httpServiceRegistry, HttpService::class, OkHttpServiceDefinition, Kind.Single, httpServiceOptions))

        val httpApiRegistry = module.registry
        val httpApiOptions = module.makeOptions(false)
        InstanceRegistry.save(httpApiRegistry, BeanDefinition(httpApiRegistry, HttpApi::class, OkHttpApiDefinition, Kind.Single, httpApiOptions))
    }

    @JvmField
    val DOMAIN_MODULE: Module = m_2.M { module: Module ->
        val taskRegistry = module.registry
        val taskOptions = module.makeOptions(false)
        InstanceRegistry.save(taskRegistry, BeanDefinition(taskRegistry, TaskRepository::class, TaskDefinition, Kind.Single, taskOptions))

        val workManagerRegistry = module.registry
        val workManagerOptions = module.makeOptions(false)
        InstanceRegistry.save(workManagerRegistry, BeanDefinition(workManagerRegistry, WorkManagerRepository::class, WorkManagerDefinition, Kind.Single, workManagerOptions))

        val authRegistry = module.registry
        val authOptions = module.makeOptions(false)
        // From here on the use cases are registered with Kind.Factory, unlike the Kind.Single
        // bindings above.
        InstanceRegistry.save(authRegistry, BeanDefinition(authRegistry, AuthUseCase::class, AuthDefinition, Kind.Factory, authOptions))

        val sessionRegistry = module.registry
        val sessionOptions = module.makeOptions(false)
        InstanceRegistry.save(sessionRegistry, BeanDefinition(sessionRegistry, SessionUseCase::class, SessionDefinition, Kind.Factory, sessionOptions))

        val dualDependencyRegistry = module.registry
        val dualDependencyOptions = module.makeOptions(false)
        // DualDependencyUseCase is the only domain binding that needs CustomParamRepository in
        // addition to TrackingRepository.
        InstanceRegistry.save(dualDependencyRegistry, BeanDefinition(dualDependencyRegistry, DualDependencyUseCase::class, DualDependencyDefinition, Kind.Factory, dualDependencyOptions))

        val dualApiRegistry = module.registry
        val dualApiOptions = module.makeOptions(false)
        InstanceRegistry.save(dualApiRegistry, BeanDefinition(dualApiRegistry, DualApiUseCase::class, DualApiDefinition, Kind.Factory, dualApiOptions))

        val dualCacheRegistry = module.registry
        val dualCacheOptions = module.makeOptions(false)
        InstanceRegistry.save(dualCacheRegistry, BeanDefinition(dualCacheRegistry, DualCacheUseCase::class, DualCacheDefinition, Kind.Factory, dualCacheOptions))

        val cacheRegistry = module.registry
        val cacheOptions = module.makeOptions(false)
        InstanceRegistry.save(cacheRegistry, BeanDefinition(cacheRegistry, CacheUseCase::class, CacheDefinition, Kind.Factory, cacheOptions))
    }
}

/*
 * Builds the TaskRepositoryImpl bound under TaskRepository from a TaskDao resolved from the scope;
 * the parameters holder is not read.
 */
package app.di

import database.TaskDao
import injection.Scope
import parameters.ParametersHolder
import tasks.TaskRepositoryImpl

object TaskDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val taskDao: TaskDao = scope.get(null, TaskDao::class, null)
        return TaskRepositoryImpl(taskDao)
    }
}

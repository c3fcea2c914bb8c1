/*
 * Invoking the interactor returns getPrimary() from the user repository's database data source.
 */
package app.domain.interactor

internal suspend operator fun UserLookupInteractor.invoke() = userRepository.databaseDataSource.getPrimary()

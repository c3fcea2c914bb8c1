package app.data.repository

/** The interactors' name for the repository of the challenges' data sources. */
typealias ChallengeRepository = RecordsDataSources

package app.home.music.records.model

/** What the user did with a record on the records screen, in its row or its actions sheet. */
sealed class RecordsClickEvent(record: RecordUiWrapper) : RecordStateBase(record, null)

class RecordStatePlay(record: RecordUiWrapper) : RecordsClickEvent(record)

class RecordStateStop(record: RecordUiWrapper) : RecordsClickEvent(record)

class RecordStateSelect(record: RecordUiWrapper) : RecordsClickEvent(record)

class RenameRecordEvent(record: RecordUiWrapper) : RecordsClickEvent(record)

class DeleteRecordEvent(record: RecordUiWrapper) : RecordsClickEvent(record)

class ShareRecordEvent(record: RecordUiWrapper) : RecordsClickEvent(record)

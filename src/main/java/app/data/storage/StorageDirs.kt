package app.data.storage

/** Makes sure the pack's sample folder (files/soundpacks/<id>) exists before its archive is unpacked. */
fun StorageDataSource.ensureSampleFiles(elbeniaId: Int) {
    (this as? StorageDataSourceImpl)?.getSampleDir(elbeniaId)
}

package com.fenvinix.service.db.entitiy.doc

/**
 * Detached copy of Voice; keep field order in step with Voice.toUI.
 */
data class VoiceUI (
    val path : String,         // путь к файлу
    val filename : String,     // имя файла
    val size : Long,           // размер файла
    val duration : Long        // длительность аудио
)

package com.fenvinix.service.db.entitiy.doc

/**
 * Immutable snapshot built by StukContent.toUI, detached from Realm.
 */
data class StukContentUI (
    val text : String,          // текст записи
    val image : ImageUI?,        // изображение, если есть
    val voice : VoiceUI?         // аудио заметка, если есть
)

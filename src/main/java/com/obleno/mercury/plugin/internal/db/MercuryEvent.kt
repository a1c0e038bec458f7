/*
 * Stores one queued analytics event as a row of the mercury_event table, with the event and client
 * fields kept as raw bytes and id filled by Room on insert. equals and hashCode compare the byte
 * arrays by content and both leave out uuid, so they stay consistent with each other.
 */
package com.obleno.mercury.plugin.internal.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mercury_event")
class MercuryEvent(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val uuid: String,

    val type: String,

    val event: ByteArray,

    @ColumnInfo(name = "client_fields")
    val clientFields: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MercuryEvent

        if (id != other.id) return false
        if (type != other.type) return false
        if (!event.contentEquals(other.event)) return false
        if (!clientFields.contentEquals(other.clientFields)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + event.contentHashCode()
        result = 31 * result + clientFields.contentHashCode()
        return result
    }

    /**
     * Prints the byte arrays element by element, so large payloads give long strings.
     */
    override fun toString(): String {
        return "MercuryEvent(id=$id, uuid=$uuid, type=$type, event=${event.contentToString()}, clientFields=${clientFields.contentToString()})"
    }
}

/*
 * Room chat messages (gifts, tips, HTML notices) arrive as a custom envelope; the parser picks
 * the attachment class by the main and sub type and fills it from the data object.
 */
package com.pelridor.xchat_core.im.custom.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IMCustomAttachParserTest {

    @Test
    fun giftEnvelopeBecomesGiftAttachmentWithItsRecord() {
        val body = """{"first":12,"second":1,"data":{"uid":7,"targetUid":9,"giftId":33,"giftNum":5}}"""
        val attach = IMCustomAttachParser.parse(body)
        assertTrue(attach is GiftAttachment)
        val info = (attach as GiftAttachment).giftReceiveInfo
        assertEquals(33, info.giftId)
        assertEquals(5, info.giftNum)
        assertEquals(9L, info.targetUid)
        assertEquals(12, attach.first)
        // Sent again, the envelope keeps both types and the record.
        val again = IMCustomAttachParser.parse(attach.toJson()) as GiftAttachment
        assertEquals(12, again.first)
        assertEquals(1, again.second)
        assertEquals(33, again.giftReceiveInfo.giftId)
    }

    @Test
    fun subTypeRefinesTipsAndHtmlNotices() {
        assertTrue(IMCustomAttachParser.parse("""{"first":2,"second":23,"data":{}}""") is TipMsgGoAttentionAttachment)
        assertTrue(IMCustomAttachParser.parse("""{"first":2,"second":4,"data":{}}""") is RoomTipAttachment)
        assertTrue(IMCustomAttachParser.parse("""{"first":35,"second":1,"data":{}}""") is RoomHtmlTextAttachment)
        assertNull(IMCustomAttachParser.parse("""{"first":35,"second":2,"data":{}}"""))
        assertTrue(IMCustomAttachParser.parse("""{"first":10000,"second":2,"data":{}}""") is RoomHtmlTextAttachment)
    }

    @Test
    fun unknownTypeAndBrokenBodyGiveNull() {
        assertNull(IMCustomAttachParser.parse("""{"first":99999,"second":1,"data":{"a":1}}"""))
        assertNull(IMCustomAttachParser.parse("not json"))
    }
}

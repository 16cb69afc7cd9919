/*
 * Pins down MessageAttachment's contract as seen from outside: data set as bytes or as a File
 * reads back through the matching getter, a blank MIME type reads back as
 * application/octet-stream, and mixing the two kinds of data or asking for a MIME type before any
 * data is set throws Error.
 */
package org.lanrovo.client.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class MessageAttachmentTest {

	@Test
	public void byteArrayIsReadBackWithItsMimeType() {
		MessageAttachment attachment = new MessageAttachment();
		attachment.setData(new byte[] { 1, 2 }, "image/gif");
		assertFalse(attachment.isDataAFile());
		assertArrayEquals(new byte[] { 1, 2 }, attachment.getDataAsByteArray());
		assertEquals("image/gif", attachment.getMimeType());
	}

	@Test
	public void fileWithBlankMimeTypeFallsBackToOctetStream() {
		MessageAttachment attachment = new MessageAttachment();
		// No file is created on disk; the test only checks that the same File object comes back.
		File file = new File("picture.gif");
		// A single space counts as blank here.
		attachment.setData(file, " ");
		assertTrue(attachment.isDataAFile());
		assertSame(file, attachment.getDataAsFile());
		assertEquals("application/octet-stream", attachment.getMimeType());
	}

	@Test
	public void misuseIsRefused() {
		MessageAttachment empty = new MessageAttachment();
		assertThrows(Error.class, empty::getMimeType);

		MessageAttachment bytes = new MessageAttachment();
		bytes.setData(new byte[] { 1 }, "image/gif");
		// Once bytes are set, switching the same attachment to a file is refused.
		assertThrows(Error.class, () -> bytes.setData(new File("other.gif"), "image/gif"));
		assertThrows(Error.class, bytes::getDataAsFile);

		MessageAttachment file = new MessageAttachment();
		file.setData(new File("picture.gif"), "image/gif");
		// A file attachment refuses to be read as bytes.
		assertThrows(Error.class, file::getDataAsByteArray);
	}
}

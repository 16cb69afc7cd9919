package org.lanrovo.client.api;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the message that a {@link Client} sends to a service, and that the service
 * sends back as its response. Binary data travels with it as attachments.
 * 
 * @see IAttachment
 *
 */
public class ClientMessage {

	private final List<IAttachment> attachments = new ArrayList<IAttachment>();

	/**
	 * Add an attachment to the message
	 * @param attachment The attachment to carry
	 */
	public void addAttachment(IAttachment attachment) {
		attachments.add(attachment);
	}

	/**
	 * Gives back the attachments of the message
	 * @return The attachments, in the order they were added
	 */
	public List<IAttachment> getAttachments() {
		// This is the live list, not a copy, so anything added through it becomes part of the
		// message.
		return attachments;
	}
}

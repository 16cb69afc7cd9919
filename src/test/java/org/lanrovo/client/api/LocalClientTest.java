/*
 * Checks LocalClient through the Client interface: a synchronous call returns the service's own
 * response, a fire-and-forget call hands the same message to the service on another thread, and an
 * unregistered name throws Error from both methods.
 */
package org.lanrovo.client.api;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.Test;

public class LocalClientTest {

	/**
	 * Every test registers its single service under "echo".
	 */
	private static Client clientWith(Function<ClientMessage, ClientMessage> service) {
		return new LocalClient(Collections.singletonMap("echo", service));
	}

	@Test
	public void invokeAndWaitReturnsTheServiceResponse() {
		MessageAttachment attachment = new MessageAttachment();
		attachment.setData(new byte[] { 7 }, "image/gif");
		Client client = clientWith(message -> {
			ClientMessage response = new ClientMessage();
			response.addAttachment(message.getAttachments().get(0));
			return response;
		});
		ClientMessage message = new ClientMessage();
		message.addAttachment(attachment);
		// Identity, not equality, proves the attachment passes through without being copied.
		assertSame(attachment, client.invokeAndWait("echo", message).getAttachments().get(0));
	}

	@Test
	public void fireAndForgetReachesTheService() throws InterruptedException {
		CountDownLatch reached = new CountDownLatch(1);
		ClientMessage message = new ClientMessage();
		Thread caller = Thread.currentThread();
		clientWith(received -> {
			// Counting down only for the same message on a different thread means a synchronous
			// call would leave the latch at one, so await returns false after five seconds.
			if (received == message && Thread.currentThread() != caller)
				reached.countDown();
			// fireAndForget ignores the service's result, so null is enough.
			return null;
		}).fireAndForget("echo", message);
		assertTrue(reached.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void unknownServiceIsRefused() {
		Client client = clientWith(message -> message);
		assertThrows(Error.class, () -> client.invokeAndWait("unknown", new ClientMessage()));
		// The lookup happens before a thread starts, so the Error reaches the caller.
		assertThrows(Error.class, () -> client.fireAndForget("unknown", new ClientMessage()));
	}
}

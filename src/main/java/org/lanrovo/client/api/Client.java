package org.lanrovo.client.api;

/**
 * This interface defines behavior for a generic client that can be responsible for sending messages.
 * It declares two main methods :
 * {@link Client#invokeAndWait(String, ClientMessage)} and
 * {@link Client#fireAndForget(String, ClientMessage)}
 * 
 * @see ClientMessage
 *
 */
public interface Client {

	/**
	 * Send a synchronous message: the call will block, until the
	 * message is processed and a response is sent back <br/>
	 * 
	 * @param serviceName The name of the service to which the message will be sent
	 * @param message The input message
	 * @return The response coming from the service
	 */
	public ClientMessage invokeAndWait(String serviceName, ClientMessage message);
	
	/**
	 * Send an asynchronous message: the call will immediately return,
	 * without any acknowledgment of the message processing.
	 * 
	 * @param serviceName The name of the service to which the message will be sent
	 * @param message The input message
	 */
	public void fireAndForget(String serviceName, ClientMessage message);
}

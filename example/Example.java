/*
 * Registers one in-process service that upper-cases each UTF-8 text attachment, sends every
 * command-line argument to it as a text/plain attachment, and prints each returned attachment as
 * its MIME type followed by its text. With no arguments the message carries no attachments, so
 * nothing is printed.
 */
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.Function;

import org.lanrovo.client.api.Client;
import org.lanrovo.client.api.ClientMessage;
import org.lanrovo.client.api.IAttachment;
import org.lanrovo.client.api.LocalClient;
import org.lanrovo.client.api.MessageAttachment;

/**
 * The library's example: each command-line argument goes as a text attachment to a service
 * that answers with the same text upper-cased, and the response's attachments are printed.
 *
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Function<ClientMessage, ClientMessage> upperCase = message -> {
			ClientMessage response = new ClientMessage();
			for (IAttachment attachment : message.getAttachments()) {
				String text = new String(attachment.getDataAsByteArray(), StandardCharsets.UTF_8);
				MessageAttachment answer = new MessageAttachment();
				// Each answer keeps the MIME type of its source attachment, so "abc" sent as
				// text/plain comes back as "ABC" with text/plain.
				answer.setData(text.toUpperCase().getBytes(StandardCharsets.UTF_8), attachment.getMimeType());
				response.addAttachment(answer);
			}
			return response;
		};
		// The map key must match the name passed to invokeAndWait, or LocalClient throws Error.
		Client client = new LocalClient(Collections.singletonMap("upperCase", upperCase));

		ClientMessage message = new ClientMessage();
		for (String arg : args) {
			MessageAttachment attachment = new MessageAttachment();
			attachment.setData(arg.getBytes(StandardCharsets.UTF_8), "text/plain");
			message.addAttachment(attachment);
		}
		// Auto-flush plus explicit UTF-8 keeps upper-cased non-ASCII text intact whatever the
		// platform encoding.
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		// LocalClient runs the service on this thread, so the response is complete when printing
		// starts.
		for (IAttachment attachment : client.invokeAndWait("upperCase", message).getAttachments())
			out.println(attachment.getMimeType() + ": " + new String(attachment.getDataAsByteArray(), StandardCharsets.UTF_8));
	}
}

package org.lanrovo.client.api;

import java.io.File;

/**
 * This interface wraps Attachments. Attachments are needed to send/receive binary data (for example images).
 *
 */
public interface IAttachment {

	/**
	 * Load a file into the attachment and store its mime type
	 * @param data The file with the attachment
	 * @param mimeType The associated mimeType of the data (for example "image/gif")
	 */
	public void setData(File data, String mimeType);
	
	/**
	 * Store a byte array into the attachment and store its mime type
	 * @param data The byte array with the attachment
	 * @param mimeType The associated mimeType of the data (for example "image/gif")
	 */
	public void setData(byte[] data, String mimeType);
	
	/**
	 * Tells if the data loaded into the attachment is a file
	 * @return true if the data is a file
	 */
	public boolean isDataAFile();
	
	/**
	 * Gives back data as a byte array
	 * @return The data as byte[]
	 * @throws Error "This attachment was not built with a byte array!"
	 */
	public byte[] getDataAsByteArray() throws Error;
	
	/**
	 * Gives back data as a file
	 * @return The data as File
	 * @throws Error "This attachment was not built with a File!"
	 */
	public File getDataAsFile() throws Error;
	
	/**
	 * Gets the mime type of the data (for example "image/gif")
	 * @return The mime type (default "application/octet-stream" if not set w/ {@link #setData(File, String)} or {@link #setData(byte[], String)})
	 * @throws Error "No data was set for this attachment, no mime type available"
	 */
	public String getMimeType();
}

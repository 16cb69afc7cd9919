package org.lanrovo.client.api;

import java.io.File;

/**
 * This class is only a default implementation of {@link IAttachment}
 * The purpose is only to wraps a native java object (File, byte array) and associate 
 * a mimeType to it.
 *
 */
public class MessageAttachment implements IAttachment {

	private File file;
	private byte[] byteArray;
	private String mimeType;
	
	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.IAttachment#getMimeType()
	 */
	@Override
	public String getMimeType() {
		
		// Before any data is set there is no mime type to report, even if one was passed along
		// with null data.
		if (file == null && byteArray == null) 
			throw new Error("No data was set for this attachment, no mime type available");
		
		// A null or blank mime type falls back to the generic binary type.
		if (mimeType != null && !mimeType.trim().equals("")) 
			return mimeType;
		else 
			return "application/octet-stream";
	}

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.IAttachment#setData(java.io.File, java.lang.String)
	 */
	@Override
	public void setData(File data, String mimeType) {
		
		// Data may be set only once, by either overload; passing null data stores nothing, so a
		// later call is still accepted.
		if (byteArray == null && file == null) {
			this.file = data;
			this.mimeType = mimeType;
		} else {
			throw new Error("Yon can not set again the data for this attachment!");
		}
	}

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.IAttachment#setData(byte[], java.lang.String)
	 */
	@Override
	public void setData(byte[] data, String mimeType) {
		
		if (byteArray == null && file == null) {
			this.byteArray = data;
			this.mimeType = mimeType;
		} else {
			throw new Error("Yon can not set again the data for this attachment!");
		}
	}

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.IAttachment#getDataAsByteArray()
	 */
	@Override
	public byte[] getDataAsByteArray() throws Error{
		if (byteArray == null) {
			throw new Error("This attachment was not built with a byte array!");
		} else {
			return byteArray;
		}
	}

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.IAttachment#getDataAsFile()
	 */
	@Override
	public File getDataAsFile() throws Error {
		if (file == null) {
			throw new Error("This attachment was not built with a File!");
		} else {
			return file;
		}
	} 

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.IAttachment#isDataAFile()
	 */
	@Override
	public boolean isDataAFile() {
		// Also false when no data has been set.
		if (file != null && byteArray == null) {
			return true;
		} else {
			return false;
		}
	}
}

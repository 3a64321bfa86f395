package com.zalvavan.basealbum;

import static org.junit.Assert.assertEquals;

import com.kathline.librarymovies59.content.ZFileBean;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.utils.FileUtils;

import org.junit.Test;

public class FileUtilsTest extends VaultTestBase {

    @Test
    public void createFileEntityTypesByExtensionAndKeepsTheOriginal() throws Exception {
        String[] names = {"Photo.JPG", "clip.mp4", "song.mp3", "report.pdf", "README"};
        int[] types = {1, 2, 3, 4, 4};
        for (int i = 0; i < names.length; i++) {
            ZFileBean bean = new ZFileBean(file(names[i], "12345", false));
            bean.setEncryptPath("/vault/" + i);
            EncryptFileEntity entity = FileUtils.createFileEntity(bean);
            assertEquals(names[i], types[i], entity.getFileType());
            assertEquals(names[i], entity.getOriginalFileName());
            assertEquals(5, entity.getOriginalSize());
            assertEquals("/vault/" + i, entity.getFilePath());
        }
        assertEquals("JPG", FileUtils.createFileEntity(new ZFileBean(file("Photo.JPG", "", false))).getFileExtension());
    }
}

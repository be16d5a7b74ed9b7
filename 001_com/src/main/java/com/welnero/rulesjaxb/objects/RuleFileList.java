package com.welnero.rulesjaxb.objects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Rules/RuleFileList.xml: the names of the generic rule files to load, one file element each, in
 * load order.
 */
@XmlRootElement(name = "RuleFileList")
public class RuleFileList {

    private ArrayList<String> file;

    public RuleFileList() {
    }

    /**
     * Never returns null; a missing list is replaced by an empty one that later adds go into.
     */
    @XmlElement(name = "file")
    public ArrayList<String> getFile() {
        if (file == null) {
            file = new ArrayList<>();
        }
        return file;
    }

    public void setFile(ArrayList<String> file) {
        this.file = file;
    }
}

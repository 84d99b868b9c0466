/*
 * Builds two static lookup tables for the XML binding of the traffic-management content
 * interfaces, and acts both as the binding context and as the factory for its content objects.
 * Java runs static initializers in textual order. First the two empty maps are created, then
 * grammarInfo is built over them, then the version class is loaded, and only then does the last
 * static block fill defaultImplementations (interface to Impl class name) and rootTagMap (element
 * name to interface). Each Class object is fetched by name through loadClass and cached in a
 * static field, so the root-tag pass reuses what the implementation pass loaded. Instances hand
 * grammarInfo to DefaultJAXBContextImpl, while every createX method builds its Impl directly with
 * new.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

/**
 *         A factory that creates new content interfaces instances.
 */
public class ObjectFactory
extends com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.DefaultJAXBContextImpl
{

  // lookup table for the default content interface implementation.
  private static java.util.HashMap defaultImplementations = new java.util.HashMap(60,0.75f);

  // lookup table for the content interface to XML representation.
  private static java.util.HashMap rootTagMap = new java.util.HashMap();

  /**
   * Shared by every instance through the constructor. It is final and assigned once, in the block
   * below, before the maps it wraps hold any entries.
   */
  public static final com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.GrammarInfo grammarInfo;
  /**
   * Runs after the two map initializers and before the block that fills them. Moving it below the
   * filling block changes what the maps contain at the moment GrammarInfoImpl is constructed.
   */
  static
  {
    // The third argument is the Class of ObjectFactory itself, looked up by name while this class
    // is still being initialized. Class.forName on a class whose initialization is already in
    // progress on the same thread returns without re-entering it. objectFactoryClass still holds
    // its default null here, so the loadClass branch is taken.
    grammarInfo = new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime.GrammarInfoImpl(rootTagMap,defaultImplementations,
                        ( ObjectFactory.objectFactoryClass == null ? ObjectFactory.objectFactoryClass = loadClass( "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory" ) : ObjectFactory.objectFactoryClass));
  }

  /**
   * Loads the version class by name during class initialization. If it is missing, ObjectFactory
   * itself fails to initialize with NoClassDefFoundError. The field holds the Class object, not a
   * version string.
   */
  public static final Class version = ( ObjectFactory.jaxbVersionClass == null ? ObjectFactory.jaxbVersionClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.JAXBVersion") : ObjectFactory.jaxbVersionClass);

  /**
   * A constructor can only run once class initialization has finished, so the grammarInfo passed
   * up already wraps fully populated maps.
   */
  public ObjectFactory()
  {
    super(grammarInfo);
  }

  /**
   * Passes the request unchanged to the superclass, which was given grammarInfo and with it the
   * defaultImplementations table. The createX methods below do not take this path.
   */
  public Object newInstance( Class javaContentInterface )
                throws javax.xml.bind.JAXBException
  {
    return super.newInstance(javaContentInterface);
  }

  /**
   * Adds no behaviour; any PropertyException comes from the superclass.
   */
  public Object getProperty(String name)
                throws javax.xml.bind.PropertyException
  {
    return super.getProperty(name);
  }

  /**
   * Like getProperty, this only forwards to the superclass, so property handling lives entirely
   * there.
   */
  public void setProperty(String name, Object value)
                throws javax.xml.bind.PropertyException
  {
    super.setProperty(name,value);
  }

  /**
   * Factory method to create a new instance of Rule
   */
  public Rule createRule() throws javax.xml.bind.JAXBException {
  // Built with new rather than through defaultImplementations, so this class name must match the
  // Rule entry in the static block. Rule also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleImpl();
  }

  /**
   * Factory method to create a new instance of SignatureType
   */
  public SignatureType createSignatureType() throws javax.xml.bind.JAXBException {
  // Same class as the SignatureType entry in defaultImplementations. SignatureType has no
  // rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureTypeImpl();
  }

  /**
   * Factory method to create a new instance of Policy
   */
  public Policy createPolicy() throws javax.xml.bind.JAXBException {
  // Must stay in step with the Policy entry in defaultImplementations. Policy is also registered
  // as a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyImpl();
  }

  /**
   * Factory method to create a new instance of FilterOutV2
   */
  public FilterOutV2 createFilterOutV2() throws javax.xml.bind.JAXBException {
  // Matches the FilterOutV2 implementation entry. FilterOutV2 also appears in rootTagMap under its
  // own simple name.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterOutV2Impl();
  }

  /**
   * Factory method to create a new instance of ContractType
   */
  public ContractType createContractType() throws javax.xml.bind.JAXBException {
  // Matches the ContractType entry. Like the other names ending in Type, ContractType has no root
  // tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractTypeImpl();
  }

  /**
   * Factory method to create a new instance of ContractName
   */
  public ContractName createContractName() throws javax.xml.bind.JAXBException {
  // Same Impl as registered for ContractName, which also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameImpl();
  }

  /**
   * Factory method to create a new instance of BaseFilterType
   */
  public BaseFilterType createBaseFilterType() throws javax.xml.bind.JAXBException {
  // Matches the BaseFilterType entry. There is no root tag for it, unlike BaseFilter.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterTypeImpl();
  }

  /**
   * Factory method to create a new instance of NullFilterOutType
   */
  public NullFilterOutType createNullFilterOutType() throws javax.xml.bind.JAXBException {
  // Matches the NullFilterOutType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterOutTypeImpl();
  }

  /**
   * Factory method to create a new instance of ReverseContractV2
   */
  public ReverseContractV2 createReverseContractV2() throws javax.xml.bind.JAXBException {
  // Same Impl as the ReverseContractV2 entry. ReverseContractV2 is the last key added to
  // rootTagMap.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ReverseContractV2Impl();
  }

  /**
   * Factory method to create a new instance of Pattern
   */
  public Pattern createPattern() throws javax.xml.bind.JAXBException {
  // Matches the Pattern entry. Pattern is a root element, while PatternType is not.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternImpl();
  }

  /**
   * Factory method to create a new instance of NullFilterOut
   */
  public NullFilterOut createNullFilterOut() throws javax.xml.bind.JAXBException {
  // Same class as registered for NullFilterOut, which also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterOutImpl();
  }

  /**
   * Factory method to create a new instance of RuleExcludeType
   */
  public RuleExcludeType createRuleExcludeType() throws javax.xml.bind.JAXBException {
  // Matches the RuleExcludeType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleExcludeTypeImpl();
  }

  /**
   * Factory method to create a new instance of Signature
   */
  public Signature createSignature() throws javax.xml.bind.JAXBException {
  // Matches the Signature entry. Signature is a root element, unlike SignatureType.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl();
  }

  /**
   * Factory method to create a new instance of NonIPContractType
   */
  public NonIPContractType createNonIPContractType() throws javax.xml.bind.JAXBException {
  // Same Impl as registered for NonIPContractType, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NonIPContractTypeImpl();
  }

  /**
   * Factory method to create a new instance of Contract
   */
  public Contract createContract() throws javax.xml.bind.JAXBException {
  // Matches the Contract entry, which also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractImpl();
  }

  /**
   * Factory method to create a new instance of RuleExclude
   */
  public RuleExclude createRuleExclude() throws javax.xml.bind.JAXBException {
  // Same class as the RuleExclude entry. RuleExclude is a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleExcludeImpl();
  }

  /**
   * Factory method to create a new instance of PatternGroup
   */
  public PatternGroup createPatternGroup() throws javax.xml.bind.JAXBException {
  // Matches the PatternGroup entry. PatternGroup is also a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternGroupImpl();
  }

  /**
   * Factory method to create a new instance of PolicyType
   */
  public PolicyType createPolicyType() throws javax.xml.bind.JAXBException {
  // Matches the PolicyType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl();
  }

  /**
   * Factory method to create a new instance of PatternGroupType
   */
  public PatternGroupType createPatternGroupType() throws javax.xml.bind.JAXBException {
  // Same class as the PatternGroupType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternGroupTypeImpl();
  }

  /**
   * Factory method to create a new instance of NamedItemType
   */
  public NamedItemType createNamedItemType() throws javax.xml.bind.JAXBException {
  // Matches the NamedItemType entry. NamedItemType has no root-element counterpart without the
  // suffix in rootTagMap.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NamedItemTypeImpl();
  }

  /**
   * Factory method to create a new instance of ContractV2Type
   */
  public ContractV2Type createContractV2Type() throws javax.xml.bind.JAXBException {
  // Same Impl as registered for ContractV2Type, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractV2TypeImpl();
  }

  /**
   * Factory method to create a new instance of TimeWindow1
   */
  public TimeWindow1 createTimeWindow1() throws javax.xml.bind.JAXBException {
  // Matches the TimeWindow1 entry. TimeWindow1 is a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindow1Impl();
  }

  /**
   * Factory method to create a new instance of ContractNameType
   */
  public ContractNameType createContractNameType() throws javax.xml.bind.JAXBException {
  // Matches the ContractNameType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameTypeImpl();
  }

  /**
   * Factory method to create a new instance of ContractV2
   */
  public ContractV2 createContractV2() throws javax.xml.bind.JAXBException {
  // Same class as the ContractV2 entry, which is also a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractV2Impl();
  }

  /**
   * Factory method to create a new instance of FilterInV2
   */
  public FilterInV2 createFilterInV2() throws javax.xml.bind.JAXBException {
  // Matches the FilterInV2 entry, which also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterInV2Impl();
  }

  /**
   * Factory method to create a new instance of TimeWindow
   */
  public TimeWindow createTimeWindow() throws javax.xml.bind.JAXBException {
  // Matches the TimeWindow entry. TimeWindow is the one interface without a Type suffix that gets
  // no root tag, whereas TimeWindow1 and TimeWindow2 do.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindowImpl();
  }

  /**
   * Factory method to create a new instance of PortV2Type
   */
  public PortV2Type createPortV2Type() throws javax.xml.bind.JAXBException {
  // Same Impl as registered for PortV2Type, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortV2TypeImpl();
  }

  /**
   * Factory method to create a new instance of BaseFilter
   */
  public BaseFilter createBaseFilter() throws javax.xml.bind.JAXBException {
  // Matches the BaseFilter entry. BaseFilter is a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterImpl();
  }

  /**
   * Factory method to create a new instance of PortType
   */
  public PortType createPortType() throws javax.xml.bind.JAXBException {
  // Matches the PortType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortTypeImpl();
  }

  /**
   * Factory method to create a new instance of ContractGroup
   */
  public ContractGroup createContractGroup() throws javax.xml.bind.JAXBException {
  // Same class as the ContractGroup entry, which also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupImpl();
  }

  /**
   * Factory method to create a new instance of PortV2
   */
  public PortV2 createPortV2() throws javax.xml.bind.JAXBException {
  // Matches the PortV2 entry. PortV2 is a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortV2Impl();
  }

  /**
   * Factory method to create a new instance of FilterV2
   */
  public FilterV2 createFilterV2() throws javax.xml.bind.JAXBException {
  // Matches the FilterV2 entry, which is also registered as a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterV2Impl();
  }

  /**
   * Factory method to create a new instance of TimeWindow2
   */
  public TimeWindow2 createTimeWindow2() throws javax.xml.bind.JAXBException {
  // Same Impl as the TimeWindow2 entry. TimeWindow2 has a root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindow2Impl();
  }

  /**
   * Factory method to create a new instance of NullFilterInType
   */
  public NullFilterInType createNullFilterInType() throws javax.xml.bind.JAXBException {
  // Matches the NullFilterInType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInTypeImpl();
  }

  /**
   * Factory method to create a new instance of RuleType
   */
  public RuleType createRuleType() throws javax.xml.bind.JAXBException {
  // Matches the RuleType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleTypeImpl();
  }

  /**
   * Factory method to create a new instance of NonIPContract
   */
  public NonIPContract createNonIPContract() throws javax.xml.bind.JAXBException {
  // Same class as the NonIPContract entry, which is also a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NonIPContractImpl();
  }

  
  /**
   * Factory method to create a new instance of FilterIn
   */
  public FilterIn createFilterIn() throws javax.xml.bind.JAXBException {
  // Matches the FilterIn entry. FilterIn is the first key put into rootTagMap.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterInImpl();
  }

 
  /**
   * Factory method to create a new instance of Port
   */
  public Port createPort() throws javax.xml.bind.JAXBException {
  // Matches the Port entry, which also has a rootTagMap key.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortImpl();
  }

 
  /**
   * Factory method to create a new instance of PatternType
   */
  public PatternType createPatternType() throws javax.xml.bind.JAXBException {
  // Same Impl as registered for PatternType, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternTypeImpl();
  }

  

  /**
   * Factory method to create a new instance of FilterOut
   */
  public FilterOut createFilterOut() throws javax.xml.bind.JAXBException {
  // Matches the FilterOut entry, which is also a root element.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterOutImpl();
  }
  
  /**
   * Factory method to create a new instance of ContractGroupType
   */
  public ContractGroupType createContractGroupType() throws javax.xml.bind.JAXBException {
  // Matches the ContractGroupType entry, which has no root tag.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupTypeImpl();
  }
  

 
  /**
   * Factory method to create a new instance of NullFilterType
   */
  public NullFilterType createNullFilterType() throws javax.xml.bind.JAXBException {
  // Same class as the NullFilterType entry. NullFilterType has neither a root tag nor an In or Out
  // variant in rootTagMap.
  return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl();
  }

 /**
  * Factory method to create a new instance of FilterV2Type
  */
 public FilterV2Type createFilterV2Type() throws javax.xml.bind.JAXBException {
 // Matches the FilterV2Type entry, which has no root tag.
 return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterV2TypeImpl();
 }

 /**
  * Factory method to create a new instance of NullFilterIn
  */
 public NullFilterIn createNullFilterIn() throws javax.xml.bind.JAXBException {
 // Matches the NullFilterIn entry, which also has a rootTagMap key.
 return new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl();
 }


  // cached Class objects, loaded on first use
  static Class objectFactoryClass;                       
  
  /**
   * These cache fields have no initializers, so class initialization leaves untouched the values
   * already set by the grammarInfo block and the version field. An initializer of null here would
   * reset objectFactoryClass and jaxbVersionClass after they were assigned.
   */
  static Class jaxbVersionClass;                         
  /**
   * Each field from here on caches one content interface. The first put in the static block below
   * that finds the field null loads it, and the later rootTagMap puts reuse the cached value.
   */
  static Class ruleClass;                                
  static Class signatureTypeClass;                       
  static Class policyClass;                              
  static Class filterOutV2Class;                                     
  static Class contractTypeClass;                        
  static Class contractNameClass;
  static Class baseFilterTypeClass;                      
  static Class nullFilterOutTypeClass;                   
  static Class reverseContractV2Class;                   
  static Class patternClass;                             
  static Class nullFilterOutClass;                       
  static Class ruleExcludeTypeClass;                     
  static Class signatureClass;                           
  static Class nonIPContractTypeClass;                   
  static Class contractClass;                            
  static Class ruleExcludeClass;                         
  static Class patternGroupClass;                        
  static Class policyTypeClass;                          
  static Class patternGroupTypeClass;                    
  static Class namedItemTypeClass;                       
  static Class contractV2TypeClass;                      
  static Class timeWindow1Class;                         
  static Class contractNameTypeClass;
  static Class contractV2Class;
  static Class filterInV2Class;
  static Class timeWindowClass;
  static Class portV2TypeClass;                
  static Class baseFilterClass;                          
  static Class portTypeClass;                            
  static Class contractGroupClass;                       
  static Class portV2Class;                              
  static Class filterV2Class;
  static Class timeWindow2Class;
  static Class nullFilterInTypeClass;
  static Class ruleTypeClass;
  static Class nonIPContractClass;
  static Class filterInClass;
  static Class portClass;
  static Class patternTypeClass;
  static Class filterOutClass;
  static Class contractGroupTypeClass;
  static Class nullFilterTypeClass;
  static Class filterV2TypeClass;
  static Class nullFilterInClass;
  
  
  /**
   * Fills both maps after grammarInfo has been built over them. The implementation entries come
   * first, so when the rootTagMap entries run, each Class they need is already cached and each
   * ternary takes its cached branch.
   */
  static 
  {

    // defaultImplementations receives 44 entries, each mapping a content interface to the fully
    // qualified name of its Impl as a String, not a Class. A HashMap asked for capacity 60 rounds
    // up to 64 buckets and resizes only past 64 × 0.75 = 48 entries, so these 44 puts never
    // trigger a resize.
    defaultImplementations.put( ruleClass == null ? ruleClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule") : ruleClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleImpl");
    defaultImplementations.put( signatureTypeClass == null ? signatureTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.SignatureType") : signatureTypeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureTypeImpl");
    defaultImplementations.put( policyClass == null ? policyClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy") : policyClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyImpl");
    defaultImplementations.put( filterOutV2Class == null ? filterOutV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterOutV2") : filterOutV2Class,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterOutV2Impl");
    defaultImplementations.put( contractTypeClass== null ? contractTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType") : contractTypeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractTypeImpl");
    defaultImplementations.put( contractNameClass == null ? contractNameClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractName") : contractNameClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameImpl");
    defaultImplementations.put( baseFilterTypeClass == null ? baseFilterTypeClass =loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilterType") :baseFilterTypeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterTypeImpl");
    defaultImplementations.put( nullFilterOutTypeClass == null ?nullFilterOutTypeClass =loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOutType") :nullFilterOutTypeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterOutTypeImpl");
    defaultImplementations.put( reverseContractV2Class == null ? reverseContractV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ReverseContractV2") : reverseContractV2Class,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ReverseContractV2Impl");
    defaultImplementations.put( patternClass ==   null ? patternClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern") : patternClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternImpl");
    defaultImplementations.put( nullFilterOutClass ==   null ? nullFilterOutClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut") : nullFilterOutClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterOutImpl");
    defaultImplementations.put( ruleExcludeTypeClass ==   null ? ruleExcludeTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.RuleExcludeType") : ruleExcludeTypeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleExcludeTypeImpl");
    defaultImplementations.put( signatureClass ==   null ? signatureClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature") : signatureClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.SignatureImpl");
    defaultImplementations.put( nonIPContractTypeClass ==   null ? nonIPContractTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NonIPContractType") : nonIPContractTypeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NonIPContractTypeImpl");
    defaultImplementations.put( contractClass ==   null ? contractClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Contract") : contractClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractImpl");
    defaultImplementations.put( ruleExcludeClass ==   null ? ruleExcludeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.RuleExclude") : ruleExcludeClass,"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleExcludeImpl");
    defaultImplementations.put( patternGroupClass ==   null ? patternGroupClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup") : patternGroupClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternGroupImpl");
    defaultImplementations.put( policyTypeClass ==   null ? policyTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType") : policyTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyTypeImpl");
    defaultImplementations.put( patternGroupTypeClass ==   null ? patternGroupTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroupType") : patternGroupTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternGroupTypeImpl");
    defaultImplementations.put( namedItemTypeClass ==   null ? namedItemTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NamedItemType") : namedItemTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NamedItemTypeImpl");
    defaultImplementations.put( contractV2TypeClass ==   null ? contractV2TypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type") : contractV2TypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractV2TypeImpl");
    defaultImplementations.put( timeWindow1Class ==   null ? timeWindow1Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow1") : timeWindow1Class, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindow1Impl");
    defaultImplementations.put( contractNameTypeClass ==   null ? contractNameTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractNameType") : contractNameTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractNameTypeImpl");
    defaultImplementations.put( contractV2Class ==   null ? contractV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2") : contractV2Class, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractV2Impl");
    defaultImplementations.put( filterInV2Class ==   null ? filterInV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterInV2") : filterInV2Class, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterInV2Impl");
    // TimeWindow gets an implementation entry here but, unlike TimeWindow1 and TimeWindow2, no
    // rootTagMap key below.
    defaultImplementations.put( timeWindowClass ==   null ? timeWindowClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow") : timeWindowClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindowImpl");
    defaultImplementations.put( portV2TypeClass ==   null ? portV2TypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortV2Type") : portV2TypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortV2TypeImpl");
    defaultImplementations.put( baseFilterClass ==   null ? baseFilterClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilter") : baseFilterClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.BaseFilterImpl");
    defaultImplementations.put( portTypeClass ==   null ? portTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortType") : portTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortTypeImpl");
    defaultImplementations.put( contractGroupClass ==   null ? contractGroupClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup") : contractGroupClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupImpl");
    defaultImplementations.put( portV2Class ==   null ? portV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortV2") : portV2Class, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortV2Impl");
    defaultImplementations.put( filterV2Class ==   null ? filterV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterV2") : filterV2Class, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterV2Impl");
    defaultImplementations.put( timeWindow2Class ==   null ? timeWindow2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow2") : timeWindow2Class, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimeWindow2Impl");
    defaultImplementations.put( nullFilterInTypeClass ==   null ? nullFilterInTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterInType") : nullFilterInTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInTypeImpl");
    defaultImplementations.put( ruleTypeClass ==   null ? ruleTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.RuleType") : ruleTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.RuleTypeImpl");
    defaultImplementations.put( nonIPContractClass ==   null ? nonIPContractClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NonIPContract") : nonIPContractClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NonIPContractImpl");
    defaultImplementations.put( filterInClass ==   null ? filterInClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterIn") : filterInClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterInImpl");
    defaultImplementations.put( portClass ==   null ? portClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Port") : portClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PortImpl");
    defaultImplementations.put( patternTypeClass ==   null ? patternTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternType") : patternTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PatternTypeImpl");
    defaultImplementations.put( filterOutClass ==   null ? filterOutClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterOut") : filterOutClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterOutImpl");
    defaultImplementations.put( contractGroupTypeClass ==   null ? contractGroupTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroupType") : contractGroupTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupTypeImpl");
    defaultImplementations.put( nullFilterTypeClass ==   null ? nullFilterTypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType") : nullFilterTypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterTypeImpl");
    defaultImplementations.put( filterV2TypeClass ==   null ? filterV2TypeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterV2Type") : filterV2TypeClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.FilterV2TypeImpl");
    // Last of the 44 entries. Keeping things in step means that a new interface needs a cached
    // field, an entry here, a matching createX method and, if it is a root element, a rootTagMap
    // entry.
    defaultImplementations.put( nullFilterInClass ==   null ? nullFilterInClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn") : nullFilterInClass, "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.NullFilterInImpl");
    
    // root element tag to content interface
    rootTagMap.put(new javax.xml.namespace.QName("","FilterIn"),( filterInClass == null ? filterInClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterIn") : filterInClass));
    // rootTagMap gets 24 entries. Each key is a QName built with the same namespace argument, and
    // its local part equals the simple name of the interface. Each value is the interface Class,
    // not its Impl.
    rootTagMap.put(new javax.xml.namespace.QName("","PatternGroup"),( patternGroupClass == null ? patternGroupClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup") : patternGroupClass));
    rootTagMap.put(new javax.xml.namespace.QName("","FilterV2"),( filterV2Class == null ? filterV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterV2") : filterV2Class));
    rootTagMap.put(new javax.xml.namespace.QName("","RuleExclude"),( ruleExcludeClass == null ? ruleExcludeClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.RuleExclude") : ruleExcludeClass));
    rootTagMap.put(new javax.xml.namespace.QName("","ContractV2"),( contractV2Class == null ? contractV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2") : contractV2Class));
    rootTagMap.put(new javax.xml.namespace.QName("","NullFilterIn"),( nullFilterInClass == null ? nullFilterInClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn") : nullFilterInClass));
    rootTagMap.put(new javax.xml.namespace.QName("","Port"),( portClass == null ? portClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Port") : portClass));
    rootTagMap.put(new javax.xml.namespace.QName("","TimeWindow1"),( timeWindow1Class == null ? timeWindow1Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow1") : timeWindow1Class));
    rootTagMap.put(new javax.xml.namespace.QName("","TimeWindow2"),( timeWindow2Class == null ? timeWindow2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow2") : timeWindow2Class));
    rootTagMap.put(new javax.xml.namespace.QName("","ContractGroup"),( contractGroupClass == null ? contractGroupClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup") : contractGroupClass));
    rootTagMap.put(new javax.xml.namespace.QName("","FilterOutV2"),( filterOutV2Class == null ? filterOutV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterOutV2") : filterOutV2Class));
    rootTagMap.put(new javax.xml.namespace.QName("","Signature"),( signatureClass == null ? signatureClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature") : signatureClass));
    rootTagMap.put(new javax.xml.namespace.QName("","ContractName"),( contractNameClass == null ? contractNameClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractName") : contractNameClass));
    rootTagMap.put(new javax.xml.namespace.QName("","Rule"),( ruleClass == null ? ruleClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule") : ruleClass));
    rootTagMap.put(new javax.xml.namespace.QName("","Policy"),( policyClass == null ? policyClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy") : policyClass));
    rootTagMap.put(new javax.xml.namespace.QName("","FilterOut"),( filterOutClass == null ? filterOutClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterOut") : filterOutClass));
    rootTagMap.put(new javax.xml.namespace.QName("","PortV2"),( portV2Class == null ? portV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PortV2") : portV2Class));
    rootTagMap.put(new javax.xml.namespace.QName("","Contract"),( contractClass == null ? contractClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Contract") : contractClass));
    rootTagMap.put(new javax.xml.namespace.QName("","NullFilterOut"),( nullFilterOutClass == null ? nullFilterOutClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut") : nullFilterOutClass));
    rootTagMap.put(new javax.xml.namespace.QName("","NonIPContract"),( nonIPContractClass == null ? nonIPContractClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NonIPContract") : nonIPContractClass));
    rootTagMap.put(new javax.xml.namespace.QName("","BaseFilter"),( baseFilterClass == null ? baseFilterClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.BaseFilter") : baseFilterClass));
    rootTagMap.put(new javax.xml.namespace.QName("","Pattern"),( patternClass == null ? patternClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern") : patternClass));
    rootTagMap.put(new javax.xml.namespace.QName("","FilterInV2"),( filterInV2Class == null ? filterInV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterInV2") : filterInV2Class));
    // Last root entry. The 20 registered interfaces without a root tag are TimeWindow and the 19
    // whose names end in Type.
    rootTagMap.put(new javax.xml.namespace.QName("","ReverseContractV2"),( reverseContractV2Class == null ? reverseContractV2Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ReverseContractV2") : reverseContractV2Class));
  }
  

  /**
   * Shared by every static initializer and cached-field ternary in the class. It resolves one
   * fully qualified name per call.
   */
  static Class loadClass (String className) {
    try {
      // The one-argument forName uses the class loader that defined ObjectFactory and initializes
      // the named class before returning it.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A checked ClassNotFoundException cannot escape the static initializers that call this, so
      // it is rethrown as the unchecked NoClassDefFoundError. Because that is an Error, class
      // initialization propagates it as is rather than wrapping it in ExceptionInInitializerError.
      // Only the original message is carried over.
      throw new NoClassDefFoundError(e.getMessage( )); 
    }
  }

} // end of class
